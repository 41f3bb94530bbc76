/*
 * Enqueues the request with Fetch on each subscription, so resubscribing enqueues it again. It
 * emits only enqueue failures, through ErrorCallback, and never completes; progress arrives on
 * RxFetch's shared stream.
 */
package download.rx

import com.tonyodev.fetch2.Request
import either.Either
import errors.AppError
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class RequestEmitter(private val rxFetch: RxFetch, private val request: Request) : FlowableOnSubscribe<Either<AppError, DownloadUpdate>> {

    override fun subscribe(emitter: FlowableEmitter<Either<AppError, DownloadUpdate>>) {
        rxFetch.getFetch().enqueue(request, null, ErrorCallback(emitter, request))
    }
}
