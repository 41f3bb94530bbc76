package download.rx

import com.tonyodev.fetch2.Fetch
import either.Either
import errors.AppError
import io.reactivex.BackpressureStrategy as a_2
import io.reactivex.Flowable as g_2

class RxFetch(private val fetch: Fetch) {
    private val events: g_2<Either<AppError, DownloadUpdate>> =
        g_2.create(FetchObservableSource(this), a_2.LATEST).share()

    fun getEvents(): g_2<Either<AppError, DownloadUpdate>> {
        return this.events
    }

    fun getFetch(): Fetch {
        return this.fetch
    }
}
