/*
 * Wraps Fetch download callbacks as typed events. Each event keeps its Download, so downstream
 * code can filter by the download's tag.
 */
package com.meldetor.classbuzz.videodownload

import com.tonyodev.fetch2.Download

sealed class DownloadEvent(val download: Download) {
    class Completed(download: Download) : DownloadEvent(download)
    class Progress(download: Download, val progress: Float) : DownloadEvent(download)
    class Removed(download: Download) : DownloadEvent(download)
    class Canceled(download: Download) : DownloadEvent(download)
    class Queued(download: Download) : DownloadEvent(download)
}
