/*
 * Defines clear, read and write for one cached value of type T; reads signal absence through
 * Arrow's Option rather than null.
 */
package com.meldetor.classbuzz.cache

import arrow.core.Option

interface CacheCreator<T> {

  fun clearCache()

  fun readFromCache(): Option<T>

  fun writeToCache(data: T)

}
