package app.network.interceptors

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (ApiServiceFactory, AppComponent's interceptorsProvider): provides the TLS update interceptor. */
class TlsUpdateInterceptorFactory(
    private val contextProvider: Provider<Context>
) : Factory<TlsUpdateInterceptor> {
    override fun get(): TlsUpdateInterceptor = TlsUpdateInterceptor(contextProvider.get())
}
