/*
 * Extension helpers that attach a span covering a whole SpannableString for color, alignment,
 * typeface, underline or pixel size. Other helpers read alignment and colors from text options,
 * with defaults when values are missing. Every span setter goes through setBlockSpan, so each span
 * covers the text from 0 to its length.
 */
@file:JvmName("TextHelperKt")

package com.meldetor.classbuzz.utils.text

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.UnderlineSpan
import android.widget.EditText
import com.meldetor.classbuzz.api.model.TextAttributes
import com.meldetor.classbuzz.api.model.TextOption
import com.meldetor.classbuzz.extensions.or
import com.meldetor.classbuzz.utils.CustomTypefaceSpan
import com.meldetor.classbuzz.utils.ForegroundColorSpanWithAlpha

/**
 * Collapses a range selection to its end and returns true; it returns false when nothing was
 * selected.
 */
fun EditText.unSelectIfSelected(): Boolean {
    return if (selectionEnd != selectionStart) {
        setSelection(selectionEnd)
        true
    } else {
        false
    }
}

internal fun SpannableString.setTextColor(color: Int) =
    setBlockSpan(ForegroundColorSpanWithAlpha(color))

internal fun SpannableString.setAlignment(alignString: String?) {
    setBlockSpan(AlignmentSpan.Standard(getAlign(alignString)))
}

internal fun SpannableString.setTypeface(typeface: Typeface) =
    setBlockSpan(CustomTypefaceSpan(typeface))

internal fun SpannableString.setUnderline(isUnderlined: Boolean?): SpannableString {
    return apply { if (isUnderlined == true) setBlockSpan(UnderlineSpan()) }
}

/**
 * Passing false makes the size plain pixels, not density-independent pixels.
 */
internal fun SpannableString.setTextSize(fontSizePx: Int) {
    setBlockSpan(AbsoluteSizeSpan(fontSizePx, false))
}

/**
 * Exclusive-exclusive flags keep text inserted at either edge outside the span.
 */
internal fun SpannableString.setBlockSpan(what: Any) =
    setSpan(
        /* what = */ what,
        /* start = */ 0,
        /* end = */ length,
        /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

/**
 * Null or unknown strings fall back to ALIGN_NORMAL, the same as "left"; "right" maps to
 * ALIGN_OPPOSITE.
 */
private fun getAlign(alignString: String?): Layout.Alignment {
    return when (alignString) {
        "left" -> Layout.Alignment.ALIGN_NORMAL
        "center" -> Layout.Alignment.ALIGN_CENTER
        "right" -> Layout.Alignment.ALIGN_OPPOSITE
        else -> Layout.Alignment.ALIGN_NORMAL
    }
}

/**
 * Uses the align value of the first option whose attributes set one, and falls back to "left" when
 * none do.
 */
fun List<TextOption>.getTextAlignmentString(): String {
    return firstOrNull { it.attributes?.align != null }
        ?.attributes
        ?.align
        .or("left")
}

fun List<TextOption>.getTextAlignment(): Layout.Alignment {
    val alignString = getTextAlignmentString()
    return getAlign(alignString)
}

/**
 * Null attributes, or a missing color or background, give #222222 text and a fully transparent
 * background; Color.parseColor throws IllegalArgumentException on a string it cannot parse.
 */
internal fun TextAttributes?.getColors(): Colors {
    return if (this == null) {
        Colors(
            text = Color.parseColor("#222222"),
            background = Color.parseColor("#00000000")
        )
    } else {
        Colors(
            text = Color.parseColor(color.or("#222222")),
            background = Color.parseColor(background.or("#00000000"))
        )
    }
}
