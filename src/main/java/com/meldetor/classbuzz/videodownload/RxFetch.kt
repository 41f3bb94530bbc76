/*
 * Adapts the Fetch downloader's listener callbacks into one shared RxJava stream of Either values.
 * Errors go on the left as FetchError, while progress, completion, removal, cancellation and
 * queueing go on the right. A single listener feeds that stream. enqueue combines it, narrowed to
 * the request's tag, with a stream that reports enqueue failures. Tags are force-unwrapped, so
 * requests and failing downloads must carry a non-null tag.
 */
package com.meldetor.classbuzz.videodownload

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.Request
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

/** Converts Fetch asynchronous requests to Either. **/
class RxFetch @Inject constructor(
        private val fetch: Fetch
) {

    /**
     * The listener is registered only when the shared stream gets its first subscriber. With
     * LATEST, a slow consumer sees only the newest event, so intermediate progress updates may be
     * dropped.
     */
    private val downloadEventsObservable: Flowable<Either<DefaultError, DownloadEvent>> = Flowable.create<Either<DefaultError, DownloadEvent>>({ emitter ->
        fetch.addListener(object : AbstractFetchListener() {
            override fun onCompleted(download: Download) {
                emitter.onNext(DownloadEvent.Completed(download).right())
            }

            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                emitter.onNext(FetchError(download.tag!!, error).left())
            }

            override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
                emitter.onNext(DownloadEvent.Progress(download, getDownloadProgress(download)).right())
            }

            override fun onRemoved(download: Download) {
                emitter.onNext(DownloadEvent.Removed(download).right())
            }

            override fun onCancelled(download: Download) {
                emitter.onNext(DownloadEvent.Canceled(download).right())
            }

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
                emitter.onNext(DownloadEvent.Queued(download).right())
            }
        })
    }, BackpressureStrategy.LATEST)

    /**
     * All callers share one upstream subscription while any are subscribed, so events are not
     * duplicated per subscriber.
     */
    val downloadEvents: Flowable<Either<DefaultError, DownloadEvent>> = downloadEventsObservable.share()

    /**
     * Each subscription calls fetch.enqueue again, and only its failure callback emits. Neither
     * merged stream completes, so callers must dispose the result themselves.
     */
    fun enqueue(request: Request): Flowable<Either<DefaultError, DownloadEvent>> {
        return Flowable.merge(
                downloadEvents.filterByTag(request.tag!!),
                Flowable.create<Either<DefaultError, DownloadEvent>>({ emitter ->
                    fetch.enqueue(request, null, {
                        emitter.onNext(FetchError(request.tag!!, it).left())
                    })
                }, BackpressureStrategy.LATEST)
        )
    }

    /**
     * Returns a fraction, not a percent: 250 of 1000 bytes gives 0.25. A total of zero or below
     * gives 0.
     */
    private fun getDownloadProgress(download: Download): Float = if (download.total > 0 && download.downloaded > 0) {
        download.downloaded / download.total.toFloat()
    } else {
        0f
    }

}
