/*
 * Keeps one DownloadStore per id, held weakly, and pushes download list updates into it. Every
 * method locks the same monitor, so lookups, creation and updates do not interleave across
 * threads.
 */
package app.download2

import com.tonyodev.fetch2.Download
import app.download.DownloadStore
import downloadreason.DownloadReason
import java.lang.ref.WeakReference

class DownloadFetcherCache(
    val namespace: String,
    val downloadProvider: DownloadListUpdater
) {
    /**
     * Entries whose store was garbage collected stay until removeCollectedFetchers runs.
     */
    val fetcherCache: LinkedHashMap<Int, WeakReference<DownloadStore>> =
        LinkedHashMap<Int, WeakReference<DownloadStore>>()
    val lock = Any()

    fun removeCollectedFetchers() {
        synchronized(lock) {
            val iterator: MutableIterator<MutableMap.MutableEntry<Int, WeakReference<DownloadStore>>> =
                this.fetcherCache.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next().value as WeakReference<*>).get() == null) {
                    iterator.remove()
                }
            }
        }
    }

    fun clearCache() {
        synchronized(lock) {
            fetcherCache.clear()
        }
    }

    fun getOrCreateFetcher(id: Int, reason: DownloadReason): DownloadStore {
        synchronized(lock) {
            // A missing entry and a collected store both lead to a new store.
            val downloadStore = fetcherCache.get(id)?.get()
            if (downloadStore != null) {
                return downloadStore
            }
            val downloadStore2 = DownloadStore(namespace)
            // A new store is seeded with the stored downloads for id and no single download.
            downloadStore2.dispatchDownloadUpdate(downloadProvider.databaseManager.getDownloads(id), null, reason)
            fetcherCache[id] = WeakReference(downloadStore2)
            return downloadStore2
        }
    }

    fun updateAndGetFetcher(id: Int, download: Download, reason: DownloadReason): DownloadStore {
        val fetch: DownloadStore
        synchronized(lock) {
            // The lock is reentrant, so calling getOrCreateFetcher while holding it does not
            // deadlock.
            fetch = getOrCreateFetcher(id, reason)
            fetch.dispatchDownloadUpdate(downloadProvider.replaceDownload(id, download), download, reason)
        }
        return fetch
    }

    fun updateFetcher(id: Int, download: Download, reason: DownloadReason) {
        synchronized(lock) {
            // Unlike updateAndGetFetcher, this creates no store; when none is cached, the update
            // is skipped.
            fetcherCache.get(id)?.get()?.dispatchDownloadUpdate(downloadProvider.replaceDownload(id, download), download, reason)
        }
    }
}
