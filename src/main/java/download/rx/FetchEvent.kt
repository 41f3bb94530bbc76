/*
 * An item from downloadVideo: a live Fetch update, or a reused cached file's path.
 */
package download.rx

sealed class FetchEvent {
    data class Download(val event: DownloadUpdate) : FetchEvent()
    data class Cache(val cachedFilePath: String) : FetchEvent()
}
