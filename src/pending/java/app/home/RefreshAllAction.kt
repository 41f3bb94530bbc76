/*
 * Forces a refresh of both the template list and the user posts.
 */
package app.home

import com.meldetor.classbuzz.view.main.MainActivity

class RefreshAllAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.presenter.apply {
            // Each flag is stored before its refresh is emitted, so a subscriber that reads the
            // flag when the refresh arrives finds it set.
            refreshTrigger.put("all_templates_refresh_key", true)
            templatesDao.refreshes.onNext(Unit)
        }
        activity.presenter.sectionPresenter.apply {
            refreshTrigger.put("user_post_refresh_key", true)
            userPostDao.refreshes.onNext(Unit)
        }
    }
}
