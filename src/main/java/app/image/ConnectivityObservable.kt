/*
 * Supplies network statuses to a Flowable. Each subscription first emits the current status, then
 * registers a receiver that pushes later changes. It unregisters that receiver when the
 * subscription is cancelled.
 */
package app.image

import android.content.IntentFilter
import com.meldetor.classbuzz.utils.NetworkStatusManager.NetworkStatus
import io.reactivex.FlowableOnSubscribe
import io.reactivex.FlowableEmitter

class ConnectivityObservable(
    private val networkMonitor: NetworkStatusManager,
    private val filter: IntentFilter,
) : FlowableOnSubscribe<NetworkStatus> {

    override fun subscribe(observer: FlowableEmitter<NetworkStatus>) {

        // We need to emit the current status at first
        observer.onNext(networkMonitor.currentStatus())

        val receiver = networkMonitor.NetworkReceiver(observer)
        networkMonitor.context.registerReceiver(receiver, filter)
        // The cancel hook is tied to this exact receiver instance, so each subscription removes
        // only its own receiver.
        observer.setCancellable(ReceiverUnregisterDisposable(networkMonitor, receiver))

    }

}
