/*
 * A cancel hook that unregisters the given receiver from the monitor's context when a
 * ConnectivityObservable subscription is cancelled.
 */
package app.image

import io.reactivex.functions.Cancellable

class ReceiverUnregisterDisposable(
    private val networkMonitor: NetworkStatusManager,
    private val receiver: com.meldetor.classbuzz.utils.NetworkStatusManager.NetworkReceiver,
) : Cancellable {

    override fun cancel() {
        networkMonitor.context.unregisterReceiver(receiver)
    }

}
