package app.image

import android.content.IntentFilter
import app.image.NetworkStatusManager.NetworkStatus
import io.reactivex.FlowableOnSubscribe as i_2
import vb.f_2

class ConnectivityObservable(
    private val networkMonitor: NetworkStatusManager,
    private val filter: IntentFilter,
) : i_2<NetworkStatus> {

    override fun a(observer: f_2.b_2<NetworkStatus>) {

        // We need to emit the current status at first
        observer.onNext(networkMonitor.currentStatus())

        val receiver = networkMonitor.NetworkReceiver(observer)
        networkMonitor.context.registerReceiver(receiver, filter)
        observer.h(ReceiverUnregisterDisposable(networkMonitor, receiver))

    }

}
