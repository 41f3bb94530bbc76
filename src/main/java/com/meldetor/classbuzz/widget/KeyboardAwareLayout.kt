/*
 * A RelativeLayout that registers a KeyboardListener built around itself for global layout
 * callbacks while it is attached to a window. It can also slide a given popup view group
 * vertically, with a duration scaled to the distance.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import keyboard.KeyboardListener
import kotlin.math.max
import app.view.createFloatAnimator
import app.view.dpToPx

class KeyboardAwareLayout(context: Context, set: AttributeSet?) : RelativeLayout(context, set) {

    companion object {
        val DEFAULT_FLAG = 0
    }

    val minDurationPx = resources.dpToPx(200)
    var animationEnabled = true
    /**
     * The same instance is added on attach and removed on detach, so removal finds the registered
     * listener.
     */
    val layoutListener = KeyboardListener(this)

    fun animateTranslationY(popupLayout: ViewGroup, y: Int) {
        // A quarter of the travelled distance, but at least 200 ms
        val durationPx = max(Math.abs(translationY - y) / 4.0, 200.0)

        val animation = popupLayout.createFloatAnimator(View.TRANSLATION_Y, y.toFloat())
        // The fraction is cut off by toLong.
        animation.setDuration(durationPx.toLong())
        animation.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
