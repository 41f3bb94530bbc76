/*
 * Keeps the most recent download list and fans update events out to registered listeners. Each
 * dispatch stores the list at once on the calling thread. Unless the reason is a block update, it
 * then posts one notification pass to MainThread.handler, where listeners are called while the
 * listener set is locked.
 */
package app.download

import com.tonyodev.fetch2.Download
import downloads.DownloadListener
import downloads.DownloadStatus
import events.DownloadReason
import threads.MainThread

/** Holds the latest downloads and notifies the listeners about updates. */
class DownloadStore(namespace: String) {
    /**
     * Volatile so a reading thread sees the latest assignment; reading before the first dispatch
     * throws UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var downloads: List<Download>
    /**
     * Insertion-ordered and duplicate-free, so each listener is notified once per pass in
     * registration order.
     */
    @JvmField
    val listeners: LinkedHashSet<DownloadListener> = LinkedHashSet()

    fun dispatchDownloadUpdate(
        downloads: List<Download>,
        download: Download?,
        reason: DownloadReason,
    ) {
        this.downloads = downloads
        val newDownloads = downloads
        val queued = newDownloads.filter { it.status == DownloadStatus.QUEUED }
        val added = newDownloads.filter { it.status == DownloadStatus.ADDED }
        val paused = newDownloads.filter { it.status == DownloadStatus.PAUSED }
        val downloading = newDownloads.filter { it.status == DownloadStatus.DOWNLOADING }
        val completed = newDownloads.filter { it.status == DownloadStatus.COMPLETED }
        val cancelled = newDownloads.filter { it.status == DownloadStatus.CANCELLED }
        val failed = newDownloads.filter { it.status == DownloadStatus.FAILED }
        val deleted = newDownloads.filter { it.status == DownloadStatus.DELETED }
        val removed = newDownloads.filter { it.status == DownloadStatus.REMOVED }
        if (reason != DownloadReason.DOWNLOAD_BLOCK_UPDATED) {
            MainThread.handler.post(Runnable {
                synchronized(listeners) {
                    for (listener in listeners) {
                        listener.onUpdated()
                        // onDownloadUpdated follows onUpdated only when a specific download
                        // accompanied the update.
                        if (download != null) {
                            listener.onDownloadUpdated()
                        }
                    }
                }
            })
        }
    }
}
