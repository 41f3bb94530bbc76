package factories

import app.network2.PassThroughInterceptor
import dagger.internal.Factory
import okhttp3.Interceptor

/**
 * Written from its callers (AppComponent): the debug network interceptor of the OkHttp clients (4th interceptor of
 * AuthenticatedOkHttpClientFactory / OkHttpClientFactory), which in this build passes requests through.
 */
class NetworkStatusFactory(
    private val source: Any,
    private val id: Int
) : Factory<Interceptor> {
    override fun get(): Interceptor = PassThroughInterceptor()
}
