package app.image

import io.reactivex.functions.Cancellable as f_2

class ReceiverUnregisterDisposable(
    private val networkMonitor: NetworkStatusManager,
    private val receiver: com.meldetor.classbuzz.utils.NetworkStatusManager.NetworkReceiver,
) : f_2 {

    override fun cancel() {
        networkMonitor.context.unregisterReceiver(receiver)
    }

}
