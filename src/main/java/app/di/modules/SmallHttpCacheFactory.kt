/*
 * Provides a smaller OkHttp disk cache in a "cache" folder under the app cache directory.
 */
package app.di.modules

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.Cache
import java.io.File

class SmallHttpCacheFactory(
    private val module: NetworkModule,
    private val contextProvider: Provider<Context>
) : Factory<Cache> {

    override fun get(): Cache {
        val context = contextProvider.get()
        // 20 × 1024 × 1024 × 8 = 167,772,160 bytes, beyond which entries are evicted.
        return Cache(File(context.cacheDir, "cache"), 20L * 1024L * 1024L * 8L)
    }
}
