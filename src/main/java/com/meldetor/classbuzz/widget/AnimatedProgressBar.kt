/*
 * A ProgressBar with a fixed maximum of 100 that glides to new values with a 300 ms decelerating
 * animation instead of jumping, and drops updates that are too small or that arrive while it is
 * moving.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.util.AttributeSet
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import kotlin.math.abs

@Suppress("JoinDeclarationAndAssignment")
class AnimatedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * The minimum change, in progress units, worth animating. With a maximum of 100, the default
     * of 20 is a fifth of the bar.
     */
    var smallestProgressStep = 20
    private var animating = false
    private val interpolator = DecelerateInterpolator()
    private val duration = 300L

    init {
        max = 100
    }

    /**
     * Animates the bar to [newProgress], skipping steps smaller than [smallestProgressStep] (but not the last one)
     * and updates that come while an animation runs. Written from its caller: PostCreationProgressDialog.
     */
    fun animateProgress(newProgress: Int) {
        // Example: at progress 30, a request for 45 is dropped (difference 15 < 20), 50 animates,
        // and 100 animates because it is not below max. Any request made while an animation runs
        // is dropped, not queued.
        if (animating || (abs(newProgress - progress) < smallestProgressStep && newProgress < max)) return
        animating = true
        ObjectAnimator.ofInt(this, "progress", progress, newProgress).apply {
            setDuration(this@AnimatedProgressBar.duration)
            setInterpolator(this@AnimatedProgressBar.interpolator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only the end of the animation clears the flag, which lets the next
                    // animateProgress call through.
                    animating = false
                }
            })
            start()
        }
    }

}
