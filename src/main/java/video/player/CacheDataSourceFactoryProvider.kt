package video.player

import android.content.Context
import androidx.media3.datasource.cache.Cache
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (the post preview injectors): the player's media sources, remote ones read through the video cache. */
class CacheDataSourceFactoryProvider(
    private val cacheProvider: Provider<out Cache>,
    private val contextProvider: Provider<out Context>
) : Factory<MediaSourceFactory> {

    override fun get(): MediaSourceFactory = MediaSourceFactory(cacheProvider.get(), contextProvider.get())
}
