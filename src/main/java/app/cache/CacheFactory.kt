package app.cache

import java.lang.reflect.Type

/**
 * Factory to create a [JsonFileCache].
 */
interface CacheFactory {

  /**
   * Implementations decide what state this discards; the interface defines no effect of its own.
   */
  fun reset()

  /**
   * Creates a cache.
   *
   * @param T Cached object type.
   * @param fileName Name of the file to use for this cache.
   * @param type [Type] of the cached object.
   * @return a cache able to serialize and deserialize objects of type [type].
   */
  fun <T> create(fileName: String, type: Type): JsonFileCache<T>
}
