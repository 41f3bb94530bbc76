/*
 * Loads the stored downloads for an id and swaps in a new version of one of them, matched by
 * download id.
 */
package app.download2

import com.tonyodev.fetch2.Download
import database.FetchDatabaseManagerWrapper

class DownloadListUpdater(
    val databaseManager: FetchDatabaseManagerWrapper
) {

    fun replaceDownload(downloadId: Int, download: Download): ArrayList<Download> {
        val existingDownloads = databaseManager.getDownloads(downloadId) as ArrayList<Download>
        val iterator = existingDownloads.iterator()
        var targetIndex = 0

        // Finds the index of the match, or -1; for example, ids [4, 7, 9] with id 7 give 1, while
        // no match returns the list unchanged.
        while (true) {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if ((item as Download).id == download.id) break
                targetIndex++
            } else {
                targetIndex = -1
                break
            }
        }

        if (targetIndex != -1) {
            existingDownloads[targetIndex] = download
        }

        return existingDownloads
    }
}
