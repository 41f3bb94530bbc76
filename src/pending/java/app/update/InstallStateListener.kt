package app.update

import app.update.AppUpdateInteractor.Companion.LOG_TAG
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.meldetor.commons.appupdate.core.AppUpdateException
import io.reactivex.FlowableEmitter

internal class InstallStateListener(
    private val emitter: FlowableEmitter<InstallState>,
    private val interactor: AppUpdateInteractor
) : c5.a_2 {

    override fun a(state: a5.a_2) {
        emitter.onNext(state)
        interactor.apply {
            when (state.c()) {
                InstallStatus.INSTALLED -> analytics.trackUpdateInstalled()
                InstallStatus.FAILED -> {
                    logger.error(
                        LOG_TAG,
                        "Update failed with error code: ${state.b()}",
                        AppUpdateException(null)
                    )
                    analytics.trackUpdateFailed(state.b())
                }
            }
        }
    }
}
