package download.rx

import either.Either
import errors.AppError
import io.reactivex.FlowableEmitter as h_2
import io.reactivex.FlowableOnSubscribe as i_2

class FetchObservableSource(private val owner: Any) : i_2<Either<AppError, DownloadUpdate>>, s0.o_2.b_2<p0.z_2.c_2> {
    override fun subscribe(emitter: h_2<Either<AppError, DownloadUpdate>>) {
        (owner as RxFetch).getFetch().addListener(FetchDownloadListener(emitter, owner))
    }

    override fun b(listener: p0.z_2.c_2, flags: p0.o_2) {
        listener.N(
            p0.z_2.b_2(
                flags
            )
        )
    }
}
