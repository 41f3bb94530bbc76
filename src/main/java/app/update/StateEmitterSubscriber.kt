/*
 * Runs when the install-state Flowable is subscribed. It registers a listener that feeds the
 * emitter and arranges for that listener to be unregistered on cancellation.
 */
package app.update

import com.google.android.play.core.install.InstallState
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

internal class StateEmitterSubscriber(
    private val interactor: AppUpdateInteractor
) : FlowableOnSubscribe<InstallState> {

    @Throws(Exception::class)
    override fun subscribe(emitter: FlowableEmitter<InstallState>) {
        val stateListener = InstallStateListener(emitter, interactor)

        interactor.appUpdateManager.registerListener(stateListener)

        // Without this, the listener would stay registered with the AppUpdateManager after the
        // stream ends.
        emitter.setCancellable(
            UnregisterStateListenerAction(interactor, stateListener)
        )
    }
}
