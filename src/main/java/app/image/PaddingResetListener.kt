/*
 * When an animation ends, sets the ConstraintLayout's padding to the four fixed values it was
 * built with. The final padding therefore does not depend on the last animated frame.
 */
package app.image

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.ConstraintLayout

internal class PaddingResetListener(
    private val view: ConstraintLayout,
    private val paddingStart: Int,
    private val paddingTop: Int,
    private val paddingEnd: Int,
    private val paddingBottom: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Start and end values are applied as left and right.
        view.setPadding(
            /* left */ paddingStart,
            /* top */ paddingTop,
            /* right */ paddingEnd,
            /* bottom */ paddingBottom
        )
    }
}
