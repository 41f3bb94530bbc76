/*
 * Sets the given view to VISIBLE when invoked as a function.
 */
package app.image

import android.view.View

internal class ShowViewAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.visibility = View.VISIBLE
    }
}
