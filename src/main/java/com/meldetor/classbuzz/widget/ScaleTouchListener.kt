/*
 * Animates a touched view down to 95% scale on press and back to full size on release or cancel,
 * running the X and Y scale animators together for 100 ms.
 */
package com.meldetor.classbuzz.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View

class ScaleTouchListener : View.OnTouchListener {

    private var duration = 100L
    private var scaleDown = 0.95f

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {

            MotionEvent.ACTION_DOWN -> animateWithScale(v, scaleDown)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animateWithScale(v, 1f)

        }

        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false

    }

    private fun animateWithScale(view: View, scale: Float) {

        val scaleDownX = ObjectAnimator.ofFloat(view, View.SCALE_X, scale)

        val scaleDownY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scale)

        scaleDownX.duration = duration

        scaleDownY.duration = duration

        val scaleDown = AnimatorSet()

        scaleDown.play(scaleDownX).with(scaleDownY)

        scaleDown.start()

    }

}
