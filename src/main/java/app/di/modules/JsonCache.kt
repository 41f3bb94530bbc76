/*
 * Implements CacheFactory with JSON files in the app cache directory. create() joins the shared
 * Gson, the target Type and a CacheFileProvider for the key into a JsonFileCache, and reset()
 * empties the whole cache directory.
 */
package app.di.modules

import android.content.Context
import app.cache.CacheFactory
import app.cache.JsonFileCache
import com.meldetor.classbuzz.utils.Logger
import java.io.File
import java.lang.reflect.Type
import com.google.gson.Gson as JsonMapper

internal class JsonCache(
    private val gson: JsonMapper,
    private val context: Context,
) : CacheFactory {
    /**
     * Any Exception while clearing is logged under the tag "CACHE" and swallowed, so it does not
     * reach the caller.
     */
    override fun reset() {
        try {
            val dir: File? = context.cacheDir
            if (dir != null && dir.isDirectory) {
                clearDirectory(dir)
            }
        } catch (e: Exception) {
            Logger.log("CACHE", "clear cache error", e)
        }
    }

    override fun <T> create(
        key: String,
        type: Type,
    ): JsonFileCache<T> {
        // Two caches created with the same key read and write the same <key>.json file.
        val fileProvider = CacheFileProvider(context, key)
        return JsonFileCache(gson, type, fileProvider)
    }

    companion object {
        /**
         * Recurses through subdirectories and deletes only regular files. Directories stay in
         * place, so cacheDir/a/b.json is removed but cacheDir/a remains. A failed delete is
         * ignored.
         */
        fun clearDirectory(file: File) {
            if (file.isDirectory) {
                val children: Array<String> = file.list()
                for (child in children) {
                    val childFile = File(file, child)
                    clearDirectory(childFile)
                }
            } else {
                file.delete()
            }
        }
    }
}
