/*
 * Bundles the network scheduler, user preferences observer, cache factory and network monitor into
 * the downloader dependencies that the repository factories receive.
 */
package responses

import app.auth.UserPrefsObserver
import app.cache.CacheFactory
import app.downloader.DownloaderDependencies
import app.image.NetworkMonitor
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider

/** Written from its callers (AppComponent's responseHandlerProvider, given to the repositories): provides the downloader dependencies. */
class ResponseHandlerFactory(
    private val networkSchedulerProvider: Provider<Scheduler>,
    private val authDaoProvider: Provider<UserPrefsObserver>,
    private val cacheManagerProvider: Provider<CacheFactory>,
    private val networkStatusManagerProvider: Provider<*>
) : Factory<DownloaderDependencies> {
    /**
     * The network status provider is typed Provider<*>, so its value is cast to NetworkMonitor,
     * and any other type throws ClassCastException here.
     */
    override fun get(): DownloaderDependencies = DownloaderDependencies(
        networkSchedulerProvider.get(),
        authDaoProvider.get(),
        cacheManagerProvider.get(),
        networkStatusManagerProvider.get() as NetworkMonitor
    )
}
