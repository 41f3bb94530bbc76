package app.di.modules

import android.content.Context
import androidx.media3.datasource.cache.SimpleCache as c_2
import java.io.File
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as SizeBoundEvictor

class VideoCacheFactory(
    private val module: GmsServiceModule,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory<c_2> {
    override fun get(): c_2 {
        val cacheDirectory =
            File(
                contextProvider.get().cacheDir,
                "video-cache",
            )
        val cacheEvictor =
            SizeBoundEvictor(
                100L * (1024L * 1024L),
            )
        return c_2(
            cacheDirectory,
            cacheEvictor,
        )
    }
}
