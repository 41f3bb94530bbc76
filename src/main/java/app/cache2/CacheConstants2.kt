/*
 * Singleton object that exposes the MAX_ENTRIES constant.
 */
package app.cache2

import java.util.concurrent.ConcurrentHashMap

object CacheConstants2 {
    val MAX_ENTRIES = 0

    init {
        ConcurrentHashMap<Any, Any>()
    }
}
