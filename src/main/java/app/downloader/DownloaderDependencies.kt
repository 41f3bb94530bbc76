/*
 * Groups the scheduler, auth observer, cache factory and network monitor that create passes into
 * each Downloader it builds.
 */
package app.downloader

import app.auth.UserPrefsObserver
import app.cache.CacheFactory
import app.image.NetworkMonitor
import io.reactivex.Scheduler

class DownloaderDependencies(
    val networkScheduler: Scheduler,
    val authDao: UserPrefsObserver,
    val cacheManager: CacheFactory,
    val networkStatusManager: NetworkMonitor,
)
