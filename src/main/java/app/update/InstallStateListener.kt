/*
 * Forwards every install-state callback into a Flowable emitter and records analytics for
 * installed and failed outcomes.
 */
package app.update

import app.update.AppUpdateInteractor.Companion.LOG_TAG
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.meldetor.commons.appupdate.core.AppUpdateException
import io.reactivex.FlowableEmitter

internal class InstallStateListener(
    private val emitter: FlowableEmitter<InstallState>,
    private val interactor: AppUpdateInteractor
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        // The state is emitted first, so subscribers see every status, including those not handled
        // below.
        emitter.onNext(state)
        interactor.apply {
            // Only INSTALLED and FAILED are tracked, and every other status is just forwarded.
            when (state.installStatus()) {
                InstallStatus.INSTALLED -> analytics.trackUpdateInstalled()
                InstallStatus.FAILED -> {
                    // No throwable exists for an install failure, so the error code goes into the
                    // message and the analytics event.
                    logger.error(
                        LOG_TAG,
                        "Update failed with error code: ${state.installErrorCode()}",
                        AppUpdateException(null)
                    )
                    analytics.trackUpdateFailed(state.installErrorCode())
                }
            }
        }
    }
}
