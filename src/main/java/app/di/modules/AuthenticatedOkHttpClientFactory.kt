/*
 * Builds the OkHttpClient for signed-in API traffic from a disk cache, a token-refresh
 * authenticator and a chain of application interceptors, each fetched from its own provider on
 * every get(). Requests pass the header interceptor first, so every later interceptor and the
 * network see the added headers. They then go through logging, pass-through, curl, maintenance and
 * TLS, and responses unwind in reverse.
 */
package app.di.modules

import android.content.Context
import app.network.interceptors.HeaderInterceptor
import app.network.interceptors.MaintenanceInterceptor
import app.network.interceptors.TlsUpdateInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.network2.PassThroughInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import auth.TokenAuthenticator as RefreshTokenAuthenticator
import java.util.concurrent.TimeUnit

class AuthenticatedOkHttpClientFactory(
    private val module: NetworkModule,
    private val cacheProvider: Provider<Cache>,
    private val contextProvider: Provider<Context>,
    private val ok2CurlInterceptorProvider: Provider<Interceptor>,
    private val headersInterceptorProvider: Provider<HeaderInterceptor>,
    private val maintenanceInterceptorProvider: Provider<MaintenanceInterceptor>,
    private val refreshTokenAuthenticatorProvider: Provider<RefreshTokenAuthenticator>,
    private val tlsInterceptorProvider: Provider<TlsUpdateInterceptor>
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val cache = cacheProvider.get()
        val context = contextProvider.get()
        val ok2CurlInterceptor = ok2CurlInterceptorProvider.get()
        val headersInterceptor = headersInterceptorProvider.get()
        val maintenanceInterceptor = maintenanceInterceptorProvider.get()
        // OkHttp calls the authenticator when a response comes back 401. It can then retry the
        // request with new credentials, or give up by returning null.
        val refreshTokenAuthenticator = refreshTokenAuthenticatorProvider.get()
        val tlsInterceptor = tlsInterceptorProvider.get()
        // SilentHttpLogger drops every message, and level NONE keeps the interceptor from
        // producing any.
        val loggingInterceptor = HttpLoggingInterceptor(NetworkModule.SilentHttpLogger())
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // Each call builds a separate client with its own connection pool. Read and connect both
        // give up after 25 seconds, and the write timeout stays at OkHttp's default.
        val client = OkHttpClient.Builder()
            .cache(cache)
            .authenticator(refreshTokenAuthenticator)
            .addInterceptor(headersInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(PassThroughInterceptor())
            .addInterceptor(ok2CurlInterceptor)
            .addInterceptor(maintenanceInterceptor)
            .addInterceptor(tlsInterceptor)
            .readTimeout(25L, TimeUnit.SECONDS)
            .connectTimeout(25L, TimeUnit.SECONDS)
            .build()
        return Preconditions.checkNotNullFromProvides(client)
    }
}
