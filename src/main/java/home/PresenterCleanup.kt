package home

import com.meldetor.classbuzz.view.main.MainActivityPresenter
import io.reactivex.functions.Action

/** Written from its caller (MainActivity): on the screen's end, stops the presenter's in-app update flow subscriptions. */
class PresenterCleanup(private val presenter: MainActivityPresenter) : Action {

    override fun run() {
        presenter.appUpdate.appUpdateInteractor.disposables.clear()
    }
}
