package download.rx

import com.tonyodev.fetch2.Request
import either.Either
import errors.AppError
import io.reactivex.FlowableEmitter as h_2
import io.reactivex.FlowableOnSubscribe as i_2

class RequestEmitter(private val rxFetch: RxFetch, private val request: Request) : i_2<Either<AppError, DownloadUpdate>> {

    override fun subscribe(emitter: h_2<Either<AppError, DownloadUpdate>>) {
        rxFetch.getFetch().enqueue(request, null, ErrorCallback(emitter, request))
    }
}
