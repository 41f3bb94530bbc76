/*
 * Turns an enqueue failure reported by Fetch into an error item on the emitter. The item carries
 * the request's tag so tag filters can route it, and it goes out through onNext, so the stream is
 * not terminated.
 */
package download.rx

import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import either.Either
import errors.AppError
import io.reactivex.FlowableEmitter
import com.tonyodev.fetch2.Error as DownloadErrorCode

class ErrorCallback(private val emitter: FlowableEmitter<Either<AppError, DownloadUpdate>>, private val request: Request) : Func<DownloadErrorCode> {
    override fun call(error: DownloadErrorCode) {
        // The request must have a tag, or !! throws.
        emitter.onNext(Either.TemplateResultError(FetchError(request.tag!!, error)))
    }
}
