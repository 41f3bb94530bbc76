/*
 * Removes the cache record with cacheId by rewriting file as JSON holding the remaining records.
 */
package norlavo

import java.io.File
import java.util.UUID

class RemoveCacheRecordCoroutine(
    private val cacheManager: CacheManager,
    private val file: File,
    private val cacheId: UUID
) {

    suspend fun run() {
        val rrwebCacheRecordWithRegexList = cacheManager.getCacheRecords()
        // The file is rewritten only when a matching record exists, so an unknown id leaves it
        // untouched.
        if (rrwebCacheRecordWithRegexList.any { it.id == cacheId }) {
            file.writeText(
                cacheManager.serializer.toJson(rrwebCacheRecordWithRegexList.filter { it.id != cacheId })
            )
        }
    }
}
