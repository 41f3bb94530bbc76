package app.image

import pb.f_2

class ReceiverUnregisterDisposable(
    private val networkMonitor: NetworkStatusManager,
    private val receiver: NetworkStatusManager.NetworkReceiver,
) : f_2 {

    override fun cancel() {
        networkMonitor.context.unregisterReceiver(receiver)
    }

}
