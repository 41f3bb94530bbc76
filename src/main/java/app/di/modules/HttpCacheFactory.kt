/*
 * Provides OkHttp's disk cache in a "cache" folder under the app cache directory.
 */
package app.di.modules

import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule as GlideNetworkModule
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.Cache
import java.io.File

class HttpCacheFactory(
    private val module: GlideNetworkModule,
    private val contextProvider: Provider<Context>
) : Factory<Cache> {

    override fun get(): Cache {
        val context = contextProvider.get()
        // The size is in bytes: 150 × 1024 × 1024 × 8 = 1,258,291,200. Past that, OkHttp evicts
        // the least recently used entries.
        return Cache(File(context.cacheDir, "cache"), 150L * 1024L * 1024L * 8L)
    }
}
