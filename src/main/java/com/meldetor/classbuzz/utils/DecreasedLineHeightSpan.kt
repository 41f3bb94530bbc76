/*
 * Shrinks line height by setting ascent and descent to 85% of the font's top and bottom, e.g. top
 * -20 gives ascent -17. Top and bottom themselves stay unchanged.
 */
package com.meldetor.classbuzz.utils

import android.graphics.Paint
import android.text.style.LineHeightSpan

class DecreasedLineHeightSpan : LineHeightSpan {

    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {

        fm.ascent = (fm.top * TEXT_HEIGHT_MULTIPLIER).toInt()

        fm.descent = (fm.bottom * TEXT_HEIGHT_MULTIPLIER).toInt()
    }

    companion object {
        private const val TEXT_HEIGHT_MULTIPLIER = 0.85f
    }
}
