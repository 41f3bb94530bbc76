/*
 * Turns a Single into a Downloader by creating a typed file cache named after the cache input's
 * key and wiring in the shared dependencies. Refresh triggers, network-based refresh and the
 * new-data hook stay off unless they are passed in.
 */
package app.downloader

import com.meldetor.classbuzz.cache.CacheConstants
import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> Single<T>.create(
    creator: DownloaderDependencies,
    cacheInput: CacheConstants.CacheInput,
    refreshObservable: Observable<Unit> = Observable.never(),
    requestTag: String,
    shouldRefresh: Boolean = false,
    callOnNewData: (T) -> Unit = { },
): Downloader<T> {
    // The cache key, not requestTag, names the cache file.
    val downloaderTag = cacheInput.key
    val cache = creator.cacheManager.create<T>(
        fileName = downloaderTag,
        type = cacheInput.type,
    )
    return Downloader(
        cacheCreator = cache,
        request = this,
        networkStatusManager = creator.networkStatusManager,
        scheduler = creator.networkScheduler,
        authDao = creator.authDao,
        refreshObservable = refreshObservable,
        requestTag = requestTag,
        shouldRefresh = shouldRefresh,
        callOnNewData = callOnNewData,
    )
}
