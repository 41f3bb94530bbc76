/*
 * Builds a reactive stream that can emit a cached value, then the network result, and re-runs the
 * request when a refresh signal or a regained connection arrives. createFlowable chains the
 * request with a cache write and the callOnNewData hook, and can put a cache read in front of it.
 * It then merges in refresh triggers, binds the stream to auth and clears the cache on error
 * items. fetch turns that stream into Either values.
 */
package app.downloader

import app.auth.Unauthorized
import app.auth.UserPrefsObserver
import app.auth.bindToAuth
import app.cache.JsonFileCache
import app.image.NetworkMonitor
import app.rx.throttle.TimeoutRefreshFlowable
import app.rx2.*
import errors.AppError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import either.Either
import java.util.concurrent.TimeUnit

class Downloader<R : Any> constructor(
    val request: Single<R>,
    val cacheCreator: JsonFileCache<R>,
    val networkStatusManager: NetworkMonitor,
    val scheduler: Scheduler,
    val authDao: UserPrefsObserver,
    val refreshObservable: Observable<*>,
    requestTag: String,
    val shouldRefresh: Boolean,
    val callOnNewData: (R) -> Unit,
) {
    val tag = "Downloader($requestTag)"

    fun createFlowable(
        staleDurationMilliseconds: Long,
        timeUnit: TimeUnit,
        shouldBringCacheData: Boolean = true,
    ): TimeoutRefreshFlowable<Result<R>> {
        // The response is written to the cache and passed to callOnNewData before it is emitted as
        // FreshSuccess.
        val s1 = request
            .map { cacheCreator.write(it); it }
            .doOnSuccess { callOnNewData(it) }
            .doOnSuccess(RequestMapper(tag) { "request hit" })
            .map<Result<R>> { Result.Success.FreshSuccess(it) }

        val freshResultWrapped = s1.recoverSingle().toFlowable()

        // The cache is read lazily on subscription. The cast widens the success-only Either so it
        // can be concatenated with the fresh result.
        val cacheValue = Single.fromCallable(CacheReadTask(this))
            .map { it as Either<AppError, Result<R>> }
            .toFlowable()

        // concatWith emits the cache item before subscribing to the request, so cached data always
        // comes first.
        val flowable =
            if (shouldBringCacheData) cacheValue.concatWith(freshResultWrapped) else freshResultWrapped

        var networkState: Observable<Unit> =
            Observable.never()
        if (shouldRefresh) {
            // replay(1).refCount() lets startValue and remaining share one upstream subscription,
            // and a late subscriber still sees the latest status.
            val sharedNetworkStatusManager = networkStatusManager.networkStatuses
                .map { it.hasNetwork() }
                .replay(1)
                .refCount()
            val startValue = sharedNetworkStatusManager
                .take(1L)
                .filter { value -> value.not() }
            val remaining = sharedNetworkStatusManager
                .skip(1L)
            // Only the first status passes when offline, and later ones pass unchanged. This means
            // only an offline-to-online change triggers, and at most once a minute. Example: true,
            // false, true drops the first true, leaving false, true and one trigger.
            val networkValueJustHappened =
                Observable.merge(startValue, remaining)
                    .distinctUntilChanged()
                    .filter { value -> value == true }
                    .throttleFirst(1, TimeUnit.MINUTES)
            networkState = networkValueJustHappened.toUnitObservable()
        }
        // LATEST keeps only the newest pending trigger, and switchMap abandons an in-flight
        // refresh when a newer trigger arrives.
        val hereBelow = Observable.merge(refreshObservable, networkState)
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { freshResultWrapped }
        val withRefresh = flowable.mergeWith(hereBelow)

        // Any error item clears the file cache, so a later cache read does not see the old data.
        val retriableFlowable = withRefresh
            .bindToAuth(authDao)
            .doOnNext { if (it is Either.TemplateResultError) cacheCreator.clear() }
            .subscribeOn(scheduler)

        // The predicate returns false only for Unauthorized.
        return TimeoutRefreshFlowable(
            retriableFlowable,
            scheduler,
            staleDurationMilliseconds,
            timeUnit,
        ) { it != Unauthorized }
    }

    /**
     * Passes staleDuration in the given unit and keeps the cache read in front.
     */
    fun fetch(
        staleDuration: Long,
        timeUnit: TimeUnit,
    ): Flowable<Either<AppError, R>> =
        EitherMapper.toEither(createFlowable(
            staleDurationMilliseconds = staleDuration,
            timeUnit = timeUnit,
        ))

    companion object {
        @JvmStatic
        fun <R : Any> fetchImmediately(downloader: Downloader<R>) =
            downloader.fetch(0L, TimeUnit.SECONDS)
    }
}
