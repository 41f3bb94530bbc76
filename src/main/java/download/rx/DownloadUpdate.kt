/*
 * Reports on one Fetch download's state, each carrying the Download it refers to. Only
 * ProgressUpdate adds a value: the fraction done, as computed by FetchDownloadListener.
 */
package download.rx

import com.tonyodev.fetch2.Download

sealed class DownloadUpdate(val download: Download) {
    class ProgressUpdate(download: Download, val progress: Float) : DownloadUpdate(download)
    class AddedUpdate(download: Download) : DownloadUpdate(download)
    class QueuedUpdate(download: Download) : DownloadUpdate(download)
    class PausedUpdate(download: Download) : DownloadUpdate(download)
    class CompletedUpdate(download: Download) : DownloadUpdate(download)
}
