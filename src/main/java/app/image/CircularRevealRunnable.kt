/*
 * When run, clips a LinearLayout with a circular reveal that grows from radius zero to show it, or
 * shrinks to zero to hide it. The circle's centre comes from the RevealPoint, either a corner or
 * the middle. VisibilityAnimatorListener sets the final visibility. A view that is not attached to
 * a window cannot animate, so setVisibilityWithFallback handles that case.
 */
package app.image

import android.graphics.Point
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.LinearLayout
import app.view.setVisibilityWithFallback

internal class CircularRevealRunnable(
    private val view: LinearLayout,
    private val revealStart: AnimationInterpolators.RevealPoint,
    private val show: Boolean,
    private val delay: Long
) : java.lang.Runnable {
    override fun run() {
        when {
            // Width, height and attachment are read when run() executes, so they reflect the
            // layout at that moment.
            view.isAttachedToWindow -> {
                val center = when (revealStart) {
                    AnimationInterpolators.RevealPoint.TOP_RIGHT -> Point(view.width, 0)
                    AnimationInterpolators.RevealPoint.CENTER -> Point(view.width / 2, view.height / 2)
                    AnimationInterpolators.RevealPoint.BOTTOM_LEFT -> Point(0, view.height)
                    AnimationInterpolators.RevealPoint.BOTTOM_RIGHT -> Point(view.width, view.height)
                    AnimationInterpolators.RevealPoint.TOP_LEFT -> Point(0, 0)
                }

                // The radius is the longer side, e.g. 400 for a 400x300 view; showing grows from 0
                // to 400, hiding shrinks from 400 to 0.
                ViewAnimationUtils.createCircularReveal(
                    /* view */ view,
                    /* centerX */ center.x,
                    /* centerY */ center.y,
                    /* startRadius */ if (show) 0f else view.width.coerceAtLeast(view.height).toFloat(),
                    /* endRadius */ if (show) view.width.coerceAtLeast(view.height).toFloat() else 0f
                )
                    .apply {
                        interpolator = AnimationInterpolators.interpolator
                        duration = 300
                        addListener(VisibilityAnimatorListener(view, show))
                        // The delay is applied as the animator's start delay, so the radius is
                        // computed now but the animation begins later.
                        startDelay =  this@CircularRevealRunnable.delay
                        start()
                    }
            }
            else -> view.setVisibilityWithFallback(View.GONE, show)
        }
    }
}
