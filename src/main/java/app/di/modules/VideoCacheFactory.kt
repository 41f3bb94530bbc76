/*
 * Creates the media3 SimpleCache used for video: a "video-cache" folder in the app cache
 * directory, bounded by a least-recently-used evictor.
 */
package app.di.modules

import android.content.Context
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import dagger.internal.Factory
import javax.inject.Provider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as SizeBoundEvictor

class VideoCacheFactory(
    private val module: GmsServiceModule,
    private val contextProvider: Provider<Context>,
) : Factory<SimpleCache> {
    override fun get(): SimpleCache {
        val cacheDirectory =
            File(
                contextProvider.get().cacheDir,
                "video-cache",
            )
        // 100 × 1024 × 1024 = 104,857,600 bytes (100 MiB). Once cached content passes that size,
        // the spans used least recently are evicted first.
        val cacheEvictor =
            SizeBoundEvictor(
                100L * (1024L * 1024L),
            )
        // media3 allows only one live SimpleCache per directory, so callers should keep a single
        // instance instead of calling get() more than once.
        return SimpleCache(
            cacheDirectory,
            cacheEvictor,
        )
    }
}
