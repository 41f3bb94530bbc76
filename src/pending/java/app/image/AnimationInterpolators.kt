package app.image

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
}
