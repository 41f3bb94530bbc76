/*
 * Returns a typed CacheCreator for a string key, using the reflective Type to describe T, and
 * declares a call to clear caches.
 */
package com.meldetor.classbuzz.cache

import java.lang.reflect.Type

interface CacheManager {

  fun <T> getCacheCreatorForKey(key: String, type: Type): CacheCreator<T>

  fun clearAllCache()

}
