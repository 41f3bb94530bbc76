/*
 * Asks the main presenter to retry by emitting Unit on its retrySubject.
 */
package app.home

import com.meldetor.classbuzz.view.main.MainActivity

class RefreshTriggerAction(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        activity.presenter.retrySubject.onNext(Unit)
    }
}
