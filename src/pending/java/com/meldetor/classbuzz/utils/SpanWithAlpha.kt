package com.meldetor.classbuzz.utils

import android.graphics.Color

open class SpanWithAlpha : AlphaSpan {
    var alphaValue = 255

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha
    }

    override fun getAlpha(): Int {
        return alphaValue
    }

    override fun getColorWithAlpha(colorInt: Int): Int {
        return Color.argb(mixAlphas(Color.alpha(colorInt), getAlpha()), Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
    }

    private fun mixAlphas(originalAlpha: Int, alpha: Int): Int {
        return ((originalAlpha * alpha / 255f).toInt())
    }
}
