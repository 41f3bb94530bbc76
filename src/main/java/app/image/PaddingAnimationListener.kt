/*
 * Animates a ConstraintLayout's padding on each ValueAnimator frame. Each side is interpolated by
 * the animated fraction between a stored value and the view's current padding.
 */
package app.image

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

internal class PaddingAnimationListener(
    private val view: ConstraintLayout,
    private val paddingLeft: Int,
    private val paddingTop: Int,
    private val paddingRight: Int,
    private val paddingBottom: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedFraction
        // Current padding is re-read on every frame, after the previous frame set it, so one end
        // of each interpolation moves with every update. Start and end padding are written back as
        // left and right.
        view.setPadding(
            AnimationInterpolators.interpolate(
                fraction,
                paddingLeft,
                view.paddingStart
            ),
            AnimationInterpolators.interpolate(fraction, paddingTop, view.paddingTop),
            AnimationInterpolators.interpolate(
                fraction,
                paddingRight,
                view.paddingEnd
            ),
            AnimationInterpolators.interpolate(fraction, paddingBottom, view.paddingBottom)
        )
    }
}
