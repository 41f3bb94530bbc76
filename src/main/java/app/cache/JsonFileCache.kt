package app.cache

import app.di.modules.CacheFileProvider
import result.EmptyResult
import result.Result
import result.toResult
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonWriter
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type

/**
 * A cache that serializes and deserializes a single [T] to and from a file.
 *
 * @param T The type this generic cache reads and writes.
 */
class JsonFileCache<T>(
  private val gson: Gson,
  private val typeOfT: Type,
  private val cacheFile: CacheFileProvider) {

  /**
   * Every file access goes through this lock, so read, write and clear never interleave on one
   * instance.
   */
  private val lock = Object()
  /**
   * Resolved on first use, so the provider runs once per cache and only when the file is needed.
   */
  private val file: File by lazy { cacheFile() }

  /**
   * The delete result is ignored; a file that cannot be removed is read again later.
   */
  fun clear() = synchronized(lock) {
    if (file.exists()) {
      file.delete()
    }
  }

  fun file() = file

  /**
   * @return the value previously cached or [EmptyResult].
   */
  fun read(): Result<T> = synchronized(lock) {
    try {
      // A missing file is created empty, and Gson returns null for an empty file instead of
      // throwing.
      if (!file.exists()) {
        file.parentFile?.mkdirs()
        file.createNewFile()
      }
      // Returning from inside use still closes the reader before leaving read.
      BufferedReader(InputStreamReader(FileInputStream(file))).use({ reader ->
        return gson.fromJson<T>(reader, typeOfT).toResult()
      })
    } catch (e: Exception) {
      // Any other exception propagates to the caller.
      when (e) {
        // An unreadable or malformed file counts as an empty cache.
        is IOException, is JsonIOException, is JsonSyntaxException -> {
          return EmptyResult
        }
        else -> throw e
      }
    }
  }

  /**
   * Serializes [value] to the cache file.
   */
  fun write(value: T) = synchronized(lock) {
    try {
      if (!file.exists()) {
        file.parentFile?.mkdirs()
        file.createNewFile()
      }
      // FileOutputStream truncates the file, so a failure mid-write can leave partial JSON that
      // read then treats as empty.
      BufferedWriter(OutputStreamWriter(FileOutputStream(file))).use { writer ->
        gson.toJson(value, typeOfT, JsonWriter(writer))
      }
    } catch (e: Exception) {
      when (e) {
        // Write failures are ignored; the cache simply stays outdated.
        is IOException, is JsonIOException -> Unit
        else -> throw e
      }
    }
  }
}
