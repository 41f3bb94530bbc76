/*
 * Scales a color's own alpha by a settable alpha from 0 to 255; the default of 255 leaves colors
 * unchanged.
 */
package com.meldetor.classbuzz.utils

import android.graphics.Color

open class SpanWithAlpha : AlphaSpan {
    var alphaValue = 255

    override var alpha: Int
        get() = alphaValue
        set(alpha) {
            alphaValue = alpha
        }

    override fun getColorWithAlpha(colorInt: Int): Int {
        return Color.argb(mixAlphas(Color.alpha(colorInt), alpha), Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
    }

    private fun mixAlphas(originalAlpha: Int, alpha: Int): Int {
        // Scales instead of replacing: original 200 with alpha 128 gives 200*128/255 = 100.4,
        // truncated to 100.
        return ((originalAlpha * alpha / 255f).toInt())
    }
}
