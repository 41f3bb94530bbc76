/*
 * Builds a lighter OkHttpClient that has a disk cache plus the curl and TLS interceptors, but no
 * authenticator, header or maintenance interceptor. Requests pass the curl interceptor before TLS.
 * Read and connect timeouts are 15 seconds, against 25 in AuthenticatedOkHttpClientFactory.
 */
package app.di.modules

import com.meldetor.classbuzz.dagger.modules.GlideDaggerModule as GlideNetworkModule
import app.network.interceptors.TlsUpdateInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class OkHttpClientFactory(
    private val module: GlideNetworkModule,
    private val cacheProvider: Provider<Cache>,
    private val ok2CurlInterceptorProvider: Provider<Interceptor>,
    private val tlsInterceptorProvider: Provider<TlsUpdateInterceptor>
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val cache = cacheProvider.get()
        val ok2CurlInterceptor = ok2CurlInterceptorProvider.get()
        val tlsInterceptor = tlsInterceptorProvider.get()
        // Built but never added to the client.
        HttpLoggingInterceptor(NetworkModule.SilentHttpLogger()).level = HttpLoggingInterceptor.Level.NONE
        // Each call builds a new client with its own connection pool. With no authenticator, a 401
        // reaches the caller unchanged.
        val client = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(ok2CurlInterceptor)
            .addInterceptor(tlsInterceptor)
            .readTimeout(15L, TimeUnit.SECONDS)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .build()
        return Preconditions.checkNotNullFromProvides(client)
    }
}
