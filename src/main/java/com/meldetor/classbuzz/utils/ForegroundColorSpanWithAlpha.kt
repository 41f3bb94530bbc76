/*
 * Colors text with the span's color after applying the alpha held by its own SpanWithAlpha
 * delegate. Because it only updates appearance, text is redrawn without being re-measured.
 */
package com.meldetor.classbuzz.utils

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * ForegroundColorSpan with alpha
 */
class ForegroundColorSpanWithAlpha(
        val color: Int):
        CharacterStyle(),
        UpdateAppearance,
        AlphaSpan by SpanWithAlpha() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = getColorWithAlpha(color)
    }
}
