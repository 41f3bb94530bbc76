/*
 * Builds ExoPlayer instances and progressive media sources for them. createMediaSource2 routes
 * network URLs through a shared disk cache and reads other paths directly. createExoPlayer sizes
 * the load buffer from a memory category and sets movie audio attributes with audio focus
 * handling.
 */
package video.player

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.image2.NetworkInfoProvider
import com.bumptech.glide.MemoryCategory

class MediaSourceFactory (private val videoCache: Cache, private val context: Context) {

    fun createMediaSource2(path: String): ProgressiveMediaSource {
        // For example, an http or https path is served through videoCache, while a local file path
        // skips the cache.
        val dataSourceFactory: DataSource.Factory = if (URLUtil.isNetworkUrl(path)) {
            // Cached bytes are read with a FileDataSource and misses are fetched upstream. The
            // flags make a read wait while another reader writes the same cached range, and fall
            // back to upstream if the cache errors.
            CacheDataSource.Factory()
                .setCacheReadDataSourceFactory(FileDataSource.Factory())
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
                .setCache(videoCache)
                .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        } else {
            DefaultDataSource.Factory(context)
        }
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(path)))
    }

    companion object PlayerFactory {
        fun createExoPlayer (context: Context): ExoPlayer {
            // Load controls: target buffer size in megabytes depends on the reported network quality
            val packetRate = when (NetworkInfoProvider.getMemoryCategory(context)) {
                MemoryCategory.LOW -> 2
                MemoryCategory.NORMAL -> 4
                MemoryCategory.HIGH -> 8
            }
            // The size comes from the MemoryCategory that NetworkInfoProvider reports: LOW gives 2
            // * 1024 * 1024 = 2,097,152 bytes, HIGH gives 8,388,608.
            val targetBufferBytes = (packetRate * 1024 * 1024)

            // Min and max buffer are both 50 s; playback starts once 2.5 s is buffered, or 5 s
            // after a rebuffer. Because time is not prioritised over size, loading stops at the
            // byte target even if less than 50 s is buffered.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    /* minBufferMs = */ 50000,
                    /* maxBufferMs = */ 50000,
                    /* bufferForPlaybackMs = */ 2500,
                    /* bufferForPlaybackAfterRebufferMs = */ 5000
                )
                .setTargetBufferBytes(targetBufferBytes)
                .setPrioritizeTimeOverSizeThresholds(false)
                .build()

            // Audio attributes for movie playback
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .setUsage(C.USAGE_MEDIA)
                .build()

            // Build the player
            return ExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .setAudioAttributes(audioAttributes, /* audioFocus = */ true)
                .build()
        }
    }

}
