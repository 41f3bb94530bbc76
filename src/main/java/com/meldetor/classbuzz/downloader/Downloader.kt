package com.meldetor.classbuzz.downloader

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.right

import com.meldetor.classbuzz.cache.CacheCreator
import com.meldetor.classbuzz.dao.AuthDao
import com.meldetor.classbuzz.dao.NotLoggedInError
import com.meldetor.classbuzz.dao.assertAuthorized
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.extensions.rx.callOnNext
import com.meldetor.classbuzz.extensions.rx.logValues
import com.meldetor.classbuzz.extensions.rx.toResult
import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.utils.NetworkStatusManager
import com.meldetor.classbuzz.utils.rx.ReplayLatestValueFlowable

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * Enables making a request to a service and implements caching of the service data.
 * [request] - specifies service logic.
 * [cacheCreator] - specifies caching of the service data.
 * [refreshObservable] - allows to refresh the data.
 * [networkStatusManager] - needed in order to refresh data when network appears.
 * [refreshOnNetworkAppears] - activates the data refreshing when network appears.
 * [scheduler] - specifies where to run downloader.
 * [authDao] - needed to determine the error when the user is not authorized.
 */
class Downloader<R>(
  private val request: Single<R>,
  private val cacheCreator: CacheCreator<R>,
  private val networkStatusManager: NetworkStatusManager,
  private val scheduler: Scheduler,
  private val authDao: AuthDao,
  private val refreshObservable: Observable<*> = Observable.empty<Any>(),
  requestTag: String = "",
  private val refreshOnNetworkAppears: Boolean
) {

  /**
   * Log tag; with the default empty requestTag it reads "Downloader()".
   */
  private val tag = "Downloader($requestTag)"

  /**
   * Loads data from cache if the data in the cache is present
   * Gets a data from cache. If there is no data in cache, then returns 'None'.
   */
  fun getFromCache(): Option<R> {
    return cacheCreator.readFromCache().apply {
      if (isDefined()) log(this@Downloader, tag, "cache hit")
    }
  }

  /**
   * Performs call to the service and caches the result in the cache,
   * creates an Observable using the concatenation technique (first cache data, then from the service).
   * Makes data updating when the network appears (if refreshOnNetworkAppears is true).
   * Makes data updating when refreshObservable calls onNext.
   * Performs a request to the service when the first subscription appears in the downstream.
   * The data is updated on the specified scheduler.
   * Stops loading update and replays the last data to the new subscribers in case of login error.
   * Publishing is processed on the scheduler that was specified when creating a downloader.
   * [timeout] - means how long after the last onCompleted() subscription should be remained on the source
   * when the last downstream subscriber will be unsubscribed
   * [timeUnit] - means the unit of time which applies to the 'timeout' value
   */
  fun cacheAndFresh(timeout: Long = 0, timeUnit: TimeUnit = TimeUnit.SECONDS): Flowable<Either<DefaultError, R>> =
    cacheAndFreshWrapped(timeout, timeUnit).unwrapResponse()

  /**
   * Keeps CacheEmptyInfo in the stream, so callers can tell an empty cache apart from a cached
   * value.
   */
  fun cacheAndFreshWrapped(timeout: Long = 0, timeUnit: TimeUnit = TimeUnit.SECONDS
  ): Flowable<Either<DefaultError, Data<R>>> {

    // Reused by refreshedObservable; every refresh subscribes to it again.
    val serviceObservable = getRequestObservable().toFlowable()
    val cacheObservable = cacheResult().toFlowable()

    // The cache value is emitted before the service value, and refresh results are merged in after
    // that.
    val responseObservable: Flowable<Either<DefaultError, Data<R>>> = serviceObservable
      .startWith(cacheObservable)
      .mergeWith(refreshedObservable(serviceObservable))
      .assertAuthorized(authDao)
      .clearCacheOnError()
      .subscribeOn(scheduler)

    // Returns false only for NotLoggedInError; per the contract above, updates then stop and the
    // last value is replayed.
    val doNotRefreshOnAuthError = { error: DefaultError -> error != NotLoggedInError }

    return ReplayLatestValueFlowable(
      responseObservable,
      scheduler,
      timeout,
      timeUnit,
      doNotRefreshOnAuthError
    )
  }

  /**
   * Creates an observable to update data:
   * 1. Tasks event to update data (refreshObservable).
   * 2. Performs subscription to the appearing of the network,
   * if 'refreshOnNetworkAppears' flag is true.
   * Switches to new subscription to the 'serviceObservable'
   * if the [refreshObservable] emits or network appeared.
   * If the logic of updating the data can not be executed
   * due to a lack of Internet then it can be made after
   * the network appears [@see networkAppearedObservable].
   */
  private fun refreshedObservable(request: Flowable<Either<DefaultError, Data<R>>>)
    : Flowable<Either<DefaultError, Data<R>>> {

    // never() adds no triggers and, unlike empty(), never completes.
    val networkObservable: Observable<Unit> = when {
      refreshOnNetworkAppears -> networkAppearedObservable()
      else -> Observable.never<Unit>()
    }

    // LATEST keeps only the newest pending trigger, and switchMap drops a request still in flight
    // when a new trigger arrives.
    return Observable.merge(refreshObservable, networkObservable)
      .toFlowable(BackpressureStrategy.LATEST)
      .switchMap { request }
  }

  /**
   * Emits when the network becomes available (also when there was none at the start),
   * at most once per minute.
   */
  private fun networkAppearedObservable(): Observable<Unit> {

    // Shares one upstream subscription between the two branches below.
    val networkState = networkStatusManager.hasInternetConnectionObservable()
      .replay(1).refCount()

    // The first state counts only if offline, so going online later still triggers. Example: start
    // online, then offline, then online gives one trigger.
    val initialNoNetworks = networkState.take(1)
      .filter { !it }

    val skipFirst = networkState.skip(1)

    return Observable.merge(initialNoNetworks, skipFirst)
      .distinctUntilChanged()
      .filter { it }
      .throttleFirst(1, TimeUnit.MINUTES)
      .toUnit()
  }

  /**
   * Creates an observable to a request to the service.
   * Logs the received values.
   * Caches the data received from the service.
   */
  private fun getRequestObservable(): Single<Either<DefaultError, Data<R>>> {
    // The cache is written before the value is emitted, so a later cacheResult sees it.
    return request.map {
      cacheCreator.writeToCache(it)
      it
    }.logValues(
      lazyMessage = { "request hit" },
      tag = tag
    ).map {
      // The cast widens the Single to Data<R>, so it can be merged with cache results.
      Data.Response.Request(it) as Data<R>
    }.toResult()
  }

  /**
   * Clears cache when receiving information cannot be completed successfully.
   */
  private fun <T> Flowable<Either<DefaultError, Data<T>>>.clearCacheOnError()
    : Flowable<Either<DefaultError, Data<T>>> {
    return this.callOnNext { result ->
      if (result.isLeft()) cacheCreator.clearCache()
    }
  }

  /**
   * Creates an observable for the data from the cache.
   */
  private fun cacheResult(): Single<Either<DefaultError, Data<R>>> {
    // Defers the cache read until subscription, which runs on the downloader's scheduler.
    return Single.fromCallable {
      when (val cacheValue = getFromCache()) {
        is None -> Data.CacheEmptyInfo<R>().right()
        is Some -> Data.Response.Cache(cacheValue.t).right()
      }
    }
  }
}
