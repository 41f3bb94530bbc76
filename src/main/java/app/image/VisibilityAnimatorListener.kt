/*
 * Sets a view's visibility around an animation. A showing animation makes the view VISIBLE when it
 * starts, so it is drawn while animating. At the end the view becomes VISIBLE or GONE according to
 * show.
 */
package app.image

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class VisibilityAnimatorListener(
    private val view: View,
    private val show: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = when (show) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)

        if (show) {
            view.visibility = View.VISIBLE
        }
    }
}
