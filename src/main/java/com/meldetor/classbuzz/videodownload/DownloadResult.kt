/*
 * Holds either the path of an already cached file or a live download event.
 */
package com.meldetor.classbuzz.videodownload

sealed class DownloadResult {
    data class Cache(val cachedFilePath: String) : DownloadResult()
    data class Download(val event: DownloadEvent) : DownloadResult()
}
