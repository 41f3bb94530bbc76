/*
 * Turns a request Single into a Downloader in one call, taking the cache key and type from the
 * cache input.
 */
@file:JvmName("DownloaderCreatorKt")

package com.meldetor.classbuzz.downloader

import com.meldetor.classbuzz.cache.CacheConstants

import io.reactivex.Observable
import io.reactivex.Single

/**
 * By default nothing triggers a refresh: the refresh source never emits and refreshing when the
 * network returns is off.
 */
fun <R> Single<R>.toDownloader(
  creator: DownloaderCreator,
  cacheInput: CacheConstants.CacheInput,
  refreshObservable: Observable<*> = Observable.never<Any>(),
  requestTag: String = "",
  refreshOnNetworkAppears: Boolean = false
): Downloader<R> {

  return creator.createDownloader(
    requestObservable = this,
    key = cacheInput.key,
    type = cacheInput.type,
    refreshObservable = refreshObservable,
    requestTag = requestTag,
    refreshOnNetworkAppears = refreshOnNetworkAppears
  )
}
