/*
 * Holds one Fetch and one shared stream of its download updates, fed by a single listener while
 * anyone is subscribed.
 */
package download.rx

import com.tonyodev.fetch2.Fetch
import either.Either
import errors.AppError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class RxFetch(private val fetch: Fetch) {
    /**
     * share() attaches the listener on the first subscription; after every subscriber leaves, a
     * new subscriber attaches a fresh one.
     */
    private val events: Flowable<Either<AppError, DownloadUpdate>> =
        Flowable.create(FetchObservableSource(this), BackpressureStrategy.LATEST).share()

    fun getEvents(): Flowable<Either<AppError, DownloadUpdate>> {
        return this.events
    }

    fun getFetch(): Fetch {
        return this.fetch
    }
}
