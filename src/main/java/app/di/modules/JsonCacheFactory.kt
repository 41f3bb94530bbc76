package app.di.modules

import android.content.Context
import app.cache.CacheFactory
import com.google.gson.Gson as JsonMapper
import javax.inject.Provider as Lazy
import dagger.internal.Factory as ComponentFactory

class JsonCacheFactory(
    private val module: GmsServiceModule,
    private val contextProvider: Lazy<Context>,
    private val gsonProvider: Lazy<JsonMapper>,
) : ComponentFactory<CacheFactory> {
    override fun get(): CacheFactory =
        JsonCache(
            gson = gsonProvider.get(),
            context = contextProvider.get(),
        )
}
