/*
 * When run, scales a floating action button from zero to full size on both axes and fades it in at
 * the same time. An overshoot interpolator bounces it past full size before it settles, and
 * everything starts after the given delay.
 */
package app.image

import android.animation.AnimatorSet
import android.view.View
import android.view.animation.OvershootInterpolator
import app.view.AnimatorStartListener
import app.view.createFloatAnimator
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Scales and fades the view in after the given delay.
 *
 */
internal class ShowViewAnimation(
    private val view: FloatingActionButton,
    private val delay: Long,
    private val animationDuration: Long
) : java.lang.Runnable {
    override fun run() {
        // Alpha is zeroed at once so the button is not seen at full opacity during the start
        // delay.
        view.alpha = 0f

        val animatorSet = AnimatorSet()
        // Duration and interpolator set on the AnimatorSet apply to all three child animators.
        animatorSet.duration = animationDuration
        animatorSet.startDelay = delay
        // ShowViewAction, which sets the view VISIBLE, is handed to the set's start listener.
        animatorSet.addListener(AnimatorStartListener(ShowViewAction(view)))
        animatorSet.interpolator = OvershootInterpolator()

        val animatorX = view.createFloatAnimator(View.SCALE_X, 0f, 1f)
        val animatorY = view.createFloatAnimator(View.SCALE_Y, 0f, 1f)
        val animatorAlpha = view.createFloatAnimator(View.ALPHA, 0f, 1f)
        animatorSet.playTogether(animatorX, animatorY, animatorAlpha)
        animatorSet.start()
    }

}
