package app.di.modules

import android.content.Context
import app.cache.CacheFactory
import json.JsonMapper
import inject.Lazy
import factory.ComponentFactory

class JsonCacheFactory(
    private val module: GmsServiceModule,
    private val contextProvider: Lazy<Context>,
    private val gsonProvider: Lazy<JsonMapper>,
) : ComponentFactory {
    override fun get(): CacheFactory =
        JsonCache(
            gson = gsonProvider.get(),
            context = contextProvider.get(),
        )
}
