/*
 * Marks each downloader result as service data, cached data, or an empty-cache marker.
 */
package com.meldetor.classbuzz.downloader

sealed class Data<R> {

  abstract class Response<R>(val data: R) : Data<R>() {
    class Request<R>(data: R) : Response<R>(data)
    class Cache<R>(data: R) : Response<R>(data)
  }

  class CacheEmptyInfo<R> : Data<R>()

}
