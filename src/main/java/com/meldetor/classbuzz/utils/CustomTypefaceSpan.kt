/*
 * Applies a given Typeface to spanned text for both drawing and measuring. It fakes any bold or
 * italic that the paint's old style had but the new typeface lacks.
 */
package com.meldetor.classbuzz.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(drawState: TextPaint) {
        apply(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        val oldStyle: Int = paint.typeface?.style ?: 0
        // Keeps the style bits present in the old style but absent from the new one. For example,
        // an old BOLD_ITALIC over a NORMAL typeface triggers both fakes, and no previous typeface
        // triggers none.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }
}
