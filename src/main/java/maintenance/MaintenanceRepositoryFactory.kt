/*
 * Builds an ApiHealthChecker from the interceptors' API service and two schedulers, making a new
 * one on every get().
 */
package maintenance

import app.network.ApiHealthChecker
import com.meldetor.classbuzz.api.service.InterceptorsApiService
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider

/** Written from its callers (AppComponent, for MaintenanceInterceptorFactory): provides the API health checker. */
class MaintenanceRepositoryFactory(
    private val apiServiceProvider: Provider<InterceptorsApiService>,
    private val networkSchedulerProvider: Provider<Scheduler>,
    private val uiSchedulerProvider: Provider<Scheduler>
) : Factory<ApiHealthChecker> {
    /**
     * The network scheduler goes before the UI scheduler. Swapping the two providers would still
     * compile, because both are Scheduler.
     */
    override fun get(): ApiHealthChecker =
        ApiHealthChecker(apiServiceProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get())
}
