/*
 * Builds Downloader instances from one shared network scheduler, auth DAO, cache manager and
 * network status manager, so callers only pass the request, the cache key and type, and their
 * refresh settings.
 */
package com.meldetor.classbuzz.downloader

import com.meldetor.classbuzz.cache.CacheManager
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dao.AuthDao
import com.meldetor.classbuzz.utils.NetworkStatusManager

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloaderCreator @Inject constructor(
  @NetworkScheduler private val networkScheduler: Scheduler,
  private val authDao: AuthDao,
  private val cacheManager: CacheManager,
  private val networkStatusManager: NetworkStatusManager
) {

  /**
   * Each call returns a new Downloader whose cache creator comes from the cache manager for the
   * given key and type.
   */
  fun <R> createDownloader(
    requestObservable: Single<R>,
    key: String,
    type: Type,
    refreshObservable: Observable<*>,
    requestTag: String = "",
    refreshOnNetworkAppears: Boolean
  ): Downloader<R> {
    // The network scheduler is passed on as the downloader's scheduler, which it uses for
    // subscribeOn and for replaying its latest value.
    return Downloader(
      request = requestObservable,
      cacheCreator = cacheManager.getCacheCreatorForKey(key, type),
      networkStatusManager = networkStatusManager,
      scheduler = networkScheduler,
      authDao = authDao,
      refreshObservable = refreshObservable,
      requestTag = requestTag,
      refreshOnNetworkAppears = refreshOnNetworkAppears
    )
  }
}
