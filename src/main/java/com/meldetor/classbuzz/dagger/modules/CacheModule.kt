/*
 * Supplies two caching objects to the app graph: a CacheManager that hands out DiskCacheCreators
 * backed by per-key .json files and can wipe the cache directory, and an ExoPlayer SimpleCache for
 * video data. Both reach the cache directory through the @ForApplication Context. The JSON side
 * also needs a Gson binding from elsewhere in the graph.
 */
package com.meldetor.classbuzz.dagger.modules

import android.content.Context

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.Gson
import com.meldetor.classbuzz.cache.CacheCreator
import com.meldetor.classbuzz.cache.CacheManager
import com.meldetor.classbuzz.cache.DiskCacheCreator
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.extensions.MBToBytes
import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.extensions.logToCrashlytics

import dagger.Module
import dagger.Provides

import java.io.File
import java.lang.reflect.Type

import javax.inject.Singleton

@Module
class CacheModule {

    /**
     * This provider is not scoped, so each injection point gets a fresh CacheManager object; these
     * objects share only the Context, the Gson instance and the files on disk.
     */
    @Provides
    fun getCacheMaker(@ForApplication context: Context, gson: Gson): CacheManager {
        return object : CacheManager {

            override fun <T> getCacheCreatorForKey(key: String, type: Type): CacheCreator<T> =
                 DiskCacheCreator<T>(gson, type, {
                    // The lambda runs only when DiskCacheCreator asks for its file; key "user"
                    // maps to <cacheDir>/user.json, so equal keys share one file.
                    val cacheFile = File(context.cacheDir, "$key.json")
                    cacheFile
                })

            override fun clearAllCache() {
                try {
                    val dir = context.cacheDir
                    if (dir != null && dir.isDirectory) {
                        deleteDir(dir)
                    }
                } catch (e: Exception) {
                    // Failures are logged and swallowed, so the caller is not told about a partial
                    // wipe.
                    logToCrashlytics("CACHE", "clear cache error", e)
                }
            }

            // Deletes the files under the given directory recursively; directories themselves are kept
            private fun deleteDir(dir: File?) {
                if (dir != null && dir.isDirectory) {
                    val children = dir.list()!!
                    for (child in children) {
                        deleteDir(File(dir, child))
                    }
                } else {
                    dir!!.delete()
                    log("CACHE", "Cache deleted")
                }
            }
        }
    }

    @Provides
    @Singleton
    fun videoCache(@ForApplication context: Context) : Cache {
        val cacheDirectory = File(context.cacheDir, "video-cache")
        val evictor = LeastRecentlyUsedCacheEvictor(MBToBytes(100))
        return SimpleCache(cacheDirectory, evictor)
    }
}
