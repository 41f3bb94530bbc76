/*
 * Animator listener that picks the stripe overlay for a frame and applies it as the frame's
 * foreground once the animation ends.
 */
package com.meldetor.classbuzz.view.builder.canvas

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.drawable

class BuilderFragmentSetClippingStripesInlinedApplyLambda1(
    private val frame: FrameLayout,
    private val isJustStarted: Boolean,
    private val isVideo: Boolean,
    private val isBackgroundScreen: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Non-background screens always get the opaque stripes around the frame. On a background
        // screen, video gets translucent stripes on the sides only, and anything else gets
        // translucent stripes all around.
        val foregroundRes = if (!isBackgroundScreen) R.drawable.stripes_around
        else {
            if (isVideo) R.drawable.stripes_on_sides_translucent
            else R.drawable.stripes_around_translucent
        }
        // Sets the foreground drawable only when the animation ends. Each call replaces any
        // foreground the frame had before.
        frame.foreground = frame.context.drawable(foregroundRes)
    }
}
