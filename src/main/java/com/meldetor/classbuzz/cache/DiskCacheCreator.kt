package com.meldetor.classbuzz.cache

import arrow.core.None
import arrow.core.Option
import arrow.core.toOption
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

/**
 * A [CacheCreator] keeping one value as JSON in the file [cacheFile] gives, as app.cache.JsonFileCache does
 * (written from its caller: dagger.modules.CacheModule).
 */
class DiskCacheCreator<T>(
    private val gson: Gson,
    private val type: Type,
    cacheFile: () -> File
) : CacheCreator<T> {

    private val lock = Object()
    private val file: File by lazy(cacheFile)

    override fun clearCache() {
        synchronized(lock) {
            if (file.exists()) file.delete()
        }
    }

    override fun readFromCache(): Option<T> = synchronized(lock) {
        try {
            if (!file.exists()) return None
            file.bufferedReader().use { gson.fromJson<T>(it, type).toOption() }
        } catch (e: IOException) {
            None
        } catch (e: JsonIOException) {
            None
        } catch (e: JsonSyntaxException) {
            // a malformed file counts as an empty cache
            None
        }
    }

    override fun writeToCache(data: T) {
        synchronized(lock) {
            file.parentFile?.mkdirs()
            file.bufferedWriter().use { gson.toJson(data, type, it) }
        }
    }
}
