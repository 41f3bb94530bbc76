/*
 * Shows an error snackbar attached to the activity's content view; the !! throws if that view is
 * missing.
 */
package app.image

import android.view.View
import androidx.fragment.app.FragmentActivity
import errors.AppError

object ErrorSnackbar {
    fun show(activity: FragmentActivity, error: AppError) {
        val contentView: View = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        makeErrorSnackbar(contentView, error).show()
    }
}
