package home

import app.binding.CoordinatorPagerBinding as MainBinding
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.main.MainActivity

/**
 * Written from its caller (MainActivity): a required update was not taken (its flow dismissed or failed): keeps an
 * "update required" snackbar whose button runs the update flow again.
 */
class UpdateAvailableBinder(
    private val binding: MainBinding,
    private val activity: MainActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        Snackbar.make(binding.coordinatorLayout, R.string.main_update_required_title, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.main_update_required_button) {
                activity.presenter.appUpdate.appUpdateInteractor.retrySubject.onNext(Unit)
            }
            .show()
    }
}
