package app.dialog

import android.view.View

/** Consumes clicks on the dialog card so they don't reach the dismissing container behind it (written from its callers). */
class DismissClickListener : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
