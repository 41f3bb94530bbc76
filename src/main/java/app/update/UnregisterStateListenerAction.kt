/*
 * Cancellation hook for the install-state stream that removes the exact listener instance
 * StateEmitterSubscriber registered.
 */
package app.update

import io.reactivex.functions.Cancellable

internal class UnregisterStateListenerAction(
	private val interactor: AppUpdateInteractor,
	private val stateListener: InstallStateListener,
) : Cancellable {

	@Throws(Exception::class)
	override fun cancel() {
		interactor.appUpdateManager.unregisterListener(stateListener)
	}
}
