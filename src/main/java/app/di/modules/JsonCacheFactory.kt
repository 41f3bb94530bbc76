/*
 * Binds CacheFactory to a JsonCache built from the provided Gson and Context. Every get() creates
 * a separate JsonCache, yet all of them read and clear the same cache directory.
 */
package app.di.modules

import android.content.Context
import app.cache.CacheFactory
import com.google.gson.Gson as JsonMapper
import javax.inject.Provider
import dagger.internal.Factory

class JsonCacheFactory(
    private val module: GmsServiceModule,
    private val contextProvider: Provider<Context>,
    private val gsonProvider: Provider<JsonMapper>,
) : Factory<CacheFactory> {
    override fun get(): CacheFactory =
        JsonCache(
            gson = gsonProvider.get(),
            context = contextProvider.get(),
        )
}
