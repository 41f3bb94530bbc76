package common

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R
import errors.AppError

/**
 * Written from its callers (TermsActivity): shows [error] to the user as an error snackbar over the activity's
 * content (the app's common error text, as no message is kept on an AppError).
 */
fun showSnackbar(activity: Activity, error: AppError) {
    val rootView = activity.findViewById<View>(android.R.id.content)!!
    Snackbar.make(rootView, R.string.error_common, Snackbar.LENGTH_LONG)
        .apply { view.setBackgroundColor(ContextCompat.getColor(activity, R.color.snackbar_error)) }
        .show()
}
