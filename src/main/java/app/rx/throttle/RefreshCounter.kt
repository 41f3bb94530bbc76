/*
 * Counts pending refreshes and publishes whether any are pending. Refresh ids let a stop be
 * counted only for an id that has started and has not already stopped.
 */
package app.rx.throttle

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

class RefreshCounter {
    val pendingCount = AtomicInteger()
    /**
     * Starts at true, so subscribers see "refreshing" before any call; each later change emits
     * whether the count is above zero.
     */
    val refreshState: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true)
    val refreshIds = CopyOnWriteArraySet<String>()

    /**
     * Repeated equal values are dropped, so two starts in a row produce a single true.
     */
    val isRefreshing: Flowable<Boolean> = refreshState.distinctUntilChanged()

    fun setRefreshing(
        refreshId: String,
        isRefreshing: Boolean
    ) {
        if (isRefreshing) {
            refreshIds.add(refreshId)
            refreshState.onNext(pendingCount.incrementAndGet() > 0)
        } else if (refreshIds.contains(refreshId)) {
            refreshIds.remove(refreshId)
            val count = pendingCount.get()
            // This guard keeps the count from going below zero, for example when
            // removeProgressOnAny has already decremented it for the same subscription.
            if (count > 0) {
                refreshState.onNext(pendingCount.decrementAndGet() > 0)
            }
        }
    }
}
