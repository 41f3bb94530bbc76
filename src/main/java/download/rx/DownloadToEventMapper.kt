/*
 * Wraps each DownloadUpdate in FetchEvent.Download for mapping download streams.
 */
package download.rx

object DownloadToEventMapper : Function1<DownloadUpdate, FetchEvent> {
    override fun invoke(download: DownloadUpdate): FetchEvent = FetchEvent.Download(download)
}
