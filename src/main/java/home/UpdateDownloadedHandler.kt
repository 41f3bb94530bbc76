package home

import com.meldetor.classbuzz.view.main.MainActivity

/** Written from its caller (MainActivity): an update downloaded in the background is installed (Play restarts the app). */
class UpdateDownloadedHandler(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.presenter.appUpdate.appUpdateInteractor.appUpdateManager.completeUpdate()
    }
}
