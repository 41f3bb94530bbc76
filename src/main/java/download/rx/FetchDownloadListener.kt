/*
 * Turns Fetch download callbacks into items on an RxJava emitter. Successes become DownloadUpdate
 * subtypes and failures become FetchError items, all sent through onNext, so an error never ends
 * the stream. Callbacks not overridden here emit nothing.
 */
package download.rx

import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import either.Either
import errors.AppError
import io.reactivex.FlowableEmitter
import com.tonyodev.fetch2.Error as DownloadErrorCode

class FetchDownloadListener(
    private val emitter: FlowableEmitter<Either<AppError, DownloadUpdate>>,
    private val rxFetch: RxFetch
) : AbstractFetchListener() {

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        // Fraction of bytes downloaded, 0 while sizes are still unknown
        val progress = if (download.total > 0L && download.downloaded > 0L) download.downloaded.toFloat() / download.total else 0.0f
        // Example: 5,000,000 of 20,000,000 bytes gives 0.25.
        emitter.onNext(Either.TemplateResultSuccess(DownloadUpdate.ProgressUpdate(download, progress)))
    }

    override fun onAdded(download: Download) {
        emitter.onNext(Either.TemplateResultSuccess(DownloadUpdate.AddedUpdate(download)))
    }

    override fun onWaitingNetwork(download: Download) {
        emitter.onNext(Either.TemplateResultSuccess(DownloadUpdate.QueuedUpdate(download)))
    }

    override fun onError(download: Download, error: DownloadErrorCode, throwable: Throwable?) {
        // The download must carry a tag, since FetchError needs one for tag filtering.
        emitter.onNext(Either.TemplateResultError(FetchError(download.tag!!, error)))
    }

    override fun onCompleted(download: Download) {
        emitter.onNext(Either.TemplateResultSuccess(DownloadUpdate.CompletedUpdate(download)))
    }

    /**
     * A queued download is reported as PausedUpdate; waitingOnNetwork is not passed on.
     */
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        emitter.onNext(Either.TemplateResultSuccess(DownloadUpdate.PausedUpdate(download)))
    }
}
