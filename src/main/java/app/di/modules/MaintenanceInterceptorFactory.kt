/*
 * Wraps the injected ApiHealthChecker in a new MaintenanceInterceptor on each get().
 */
package app.di.modules

import app.network.ApiHealthChecker
import app.network.interceptors.MaintenanceInterceptor
import dagger.internal.Factory
import dagger.internal.Provider

class MaintenanceInterceptorFactory(
    private val module: NetworkModule,
    private val maintenanceManagerProvider: Provider<ApiHealthChecker>
) : Factory<MaintenanceInterceptor> {

    /**
     * AuthenticatedOkHttpClientFactory adds this interceptor after the curl interceptor and before
     * TLS.
     */
    override fun get(): MaintenanceInterceptor =
        MaintenanceInterceptor(maintenanceManagerProvider.get())
}
