/*
 * Shows an indefinite snackbar saying a template update is required. Its button runs the app
 * update check through ToolbarActionClickListener.
 */
package app.home

import app.binding.ActivityMainBinding
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.main.MainActivity

class SnackbarBuilder(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val coordinatorView = binding.coordinatorLayout
        Snackbar.make(
            coordinatorView,
            coordinatorView.resources.getText(R.string.template_update_required_title), Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.template_update_required_button,
                ToolbarActionClickListener(activity)
            ).show()
    }
}
