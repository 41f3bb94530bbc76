/*
 * Starts the app update check when clicked.
 */
package app.home

import android.view.View
import com.meldetor.classbuzz.view.main.MainActivity

class ToolbarActionClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.presenter.appUpdatePresenter.updates.checker.check()
    }
}
