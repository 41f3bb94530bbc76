package app.image

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import kotlin.math.ceil

/**
 * Written from its callers (CircularRevealRunnable, PaddingAnimationListener): the reveal corners, the reveal
 * interpolator and the value interpolation the view animations use (as AnimationsHelper's RevealStart, circular
 * reveal and padding animation do).
 */
object AnimationInterpolators {

    enum class RevealPoint {
        TOP_LEFT,
        TOP_RIGHT,
        CENTER,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /** The circular reveal's interpolator (AnimationsHelper's reveal accelerates). */
    val interpolator: Interpolator = AccelerateInterpolator()

    /** The value [fraction] of the way from [current] to [target] (the target once they are equal). */
    fun interpolate(fraction: Float, target: Int, current: Int): Int =
        if (target == current) current else ceil(current + fraction.toDouble() * (target - current)).toInt()

    /** Shows or hides [view] (written from BuilderBackgroundFragment's video controls). */
    fun show(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Animates [view]'s margins from their current values to [left], [top], [right], [bottom] (setMargins' order);
     * [listener] gets the animator's events (written from its caller, BuilderBackgroundFragment).
     */
    fun bottomMarginAnimator(view: View, left: Int, top: Int, right: Int, bottom: Int, listener: Animator.AnimatorListener) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val from = intArrayOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val fraction = animator.animatedFraction
                params.setMargins(
                    interpolate(fraction, left, from[0]), interpolate(fraction, top, from[1]),
                    interpolate(fraction, right, from[2]), interpolate(fraction, bottom, from[3])
                )
                view.layoutParams = params
            }
            addListener(listener)
            start()
        }
    }
}
