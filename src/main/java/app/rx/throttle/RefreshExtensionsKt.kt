/*
 * Wraps a Flowable so that each subscription adds one to the counter's pending count. The first
 * item, termination or cancellation then takes that one away again. Each item and each termination
 * also clears refreshId through setRefreshing.
 */
package app.rx.throttle

import io.reactivex.Flowable
import java.util.concurrent.atomic.AtomicBoolean

fun <T : Any> Flowable<T>.removeProgressOnAny(
    counter: RefreshCounter,
    refreshId: String
): Flowable<T> {
    // Emits true on every subscribe, because the incremented count is always above zero.
    val subscribed = doOnSubscribe {
        counter.refreshState.onNext(counter.pendingCount.incrementAndGet() > 0)
    }
    // Decrements the pending count at most once per subscription: on the first item, on termination or on cancellation.
    val progressRemoved = Flowable.defer<T> {
        val decreased = AtomicBoolean(false)
        fun decrease() {
            if (decreased.compareAndSet(false, true)) {
                counter.refreshState.onNext(counter.pendingCount.decrementAndGet() > 0)
            }
        }
        subscribed
            .doOnNext { decrease() }
            .doOnTerminate { decrease() }
            .doOnCancel { decrease() }
    }
    // setRefreshing only decrements again when refreshId is still registered as refreshing.
    return progressRemoved
        .doOnNext {
            counter.setRefreshing(
                refreshId = refreshId,
                isRefreshing = false
            )
        }
        .doOnTerminate { counter.setRefreshing(refreshId = refreshId, isRefreshing = false) }
}
