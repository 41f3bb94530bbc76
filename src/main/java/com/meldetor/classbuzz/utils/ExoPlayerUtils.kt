/*
 * Builds ExoPlayer players and progressive media sources. Instances are injected with the shared
 * video Cache and the application Context. loopingMediaSource routes network URLs through a
 * cache-backed HTTP data source and other paths through a default local source. The companion
 * functions need no injected state: createExoPlayer sizes its buffer from the device's RAM class,
 * and simpleMediaSource builds a source without cache or looping.
 */
package com.meldetor.classbuzz.utils

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource as ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.extensions.MBToBytes
import com.meldetor.classbuzz.glide.DevicePerformanceHelper
import com.meldetor.classbuzz.glide.RamAmount
import javax.inject.Inject

class ExoPlayerUtils @Inject constructor(
        private val videoCache: Cache,
        @ForApplication private val context: Context) {

    /**
     * The single-argument LoopingMediaSource repeats the wrapped source indefinitely.
     */
    fun loopingMediaSource(path: String): MediaSource {
        return LoopingMediaSource(createMediaSource(path))
    }

    private fun createMediaSource(path: String): MediaSource {
        // URLUtil.isNetworkUrl accepts http and https URLs, so only those are cached. A file path
        // or content URI uses DefaultDataSourceFactory.
        val dataSourceFactory = if (URLUtil.isNetworkUrl(path)) {
            cacheDataSourceFactory()
        } else {
            DefaultDataSourceFactory(context, "ClassBuzz")
        }
        return ExtractorMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(path))
    }

    private fun cacheDataSourceFactory(): CacheDataSourceFactory {
        val httpDataSourceFactory = DefaultHttpDataSourceFactory("ClassBuzz")
        // Playback reads cached data through FileDataSource and fetches missing data over HTTP.
        // Fetched data is written into videoCache in files of at most 20.MBToBytes(). The flags
        // make reads wait while the cache is locked by another reader, and bypass the cache if
        // reading it fails. No event listener is attached.
        return CacheDataSourceFactory(
                videoCache,
                httpDataSourceFactory, FileDataSource.Factory(), CacheDataSinkFactory(videoCache, 20.MBToBytes()),
                CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                null)
    }

    companion object {

        /**
         * Creates an ExoPlayer instance for streaming Video / Audio
         * This allocates the right amount of video buffer depending on the RAM amount
         */
        fun createExoPlayer(context: Context): SimpleExoPlayer {
            val ramAmount = DevicePerformanceHelper.ramAmount(context)
            // The target buffer scales with the RAM class: Small gives 2, Medium 4 and Large 8,
            // each passed through MBToBytes and then narrowed to Int.
            val videoBufferTotalSize = when (ramAmount) {
                RamAmount.Small -> 2
                RamAmount.Medium -> 4
                RamAmount.Large -> 8
            }.MBToBytes().toInt()
            // Without time priority, buffering stops once the byte target is reached, even if the
            // time thresholds are not yet met.
            val loadControl = DefaultLoadControl.Builder()
                    .setTargetBufferBytes(videoBufferTotalSize)
                    .setPrioritizeTimeOverSizeThresholds(false)
                    .createDefaultLoadControl()
            val player = SimpleExoPlayer.Builder(
                    context,
                    DefaultRenderersFactory(context))
                    .setTrackSelector(DefaultTrackSelector())
                    .setLoadControl(loadControl).build()
            // Passing true makes the player handle audio focus itself for media playback.
            player.setAudioAttributes(
                    AudioAttributes.Builder()
                            .setUsage(C.USAGE_MEDIA)
                            .setContentType(C.CONTENT_TYPE_MOVIE)
                            .build(),
                    true)
            return player
        }

        /**
         * The package name serves as the user agent. Nothing is cached here, even for network
         * URIs.
         */
        fun simpleMediaSource(context: Context, uri: Uri): MediaSource {
            return ExtractorMediaSource
                    .Factory(DefaultDataSourceFactory(context, context.packageName))
                    .createMediaSource(uri)
        }
    }
}
