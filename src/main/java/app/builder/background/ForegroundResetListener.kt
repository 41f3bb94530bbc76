/*
 * Once an animation ends, resets the layout's foreground to one of three drawables, chosen by the
 * enabled and circle flags.
 */
package app.builder.background

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.getDrawable as getDrawableCompat

class ForegroundResetListener(
    private val isEnabled: Boolean,
    private val isCircle: Boolean,
    private val layout: ConstraintLayout
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        layout.foreground = layout.context.getDrawableCompat(
            if (!isEnabled) {
                2131231164
            } else if (isCircle) {
                2131231166
            } else {
                2131231165
            }
        )
    }
}
