package com.meldetor.classbuzz.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import kotlin.math.ceil

object TextMeasureHelper {
    fun measureTextWidth(
        text: CharSequence,
        paint: TextPaint,
        alignment: Layout.Alignment,
        start: Int = 0,
        end: Int = text.length
    ): Int {
        val staticLayout = text
            .subSequence(start, end)
            .createStaticLayout(paint, alignment)

        // Width of the widest line
        return (0 until staticLayout.lineCount).fold(0f) { width, lineNumber ->
            val lineWidth = staticLayout.getLineWidth(lineNumber)
            if (lineWidth > width) lineWidth else width
        }.let { ceil(it) }.toInt()
    }

    /**
     * Uses the deprecated constructor with spacing multiplier 1, no extra spacing and no font
     * padding.
     */
    @Suppress("DEPRECATION")
    private fun CharSequence.createStaticLayout(
        paint: TextPaint,
        alignment: Layout.Alignment
    ): StaticLayout = StaticLayout(this, paint, 10000, alignment, 1f, 0f, false)
}
