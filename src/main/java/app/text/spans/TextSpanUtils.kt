/*
 * Supplies the parsing and lookup steps the span builder uses. Colors and alignment are read from
 * text attributes with fixed defaults, and spans are applied across a whole string.
 */
package app.text.spans

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import com.meldetor.classbuzz.api.model.TextAttributes
import com.meldetor.classbuzz.api.model.TextOption
import com.meldetor.classbuzz.utils.Logger

internal fun parseColors(attributes: TextAttributes?): Colors {
    // A null or empty color falls back to opaque black, and the background to transparent. A
    // malformed string makes parseColor throw, and then both revert to the defaults.
    val colors = try {
        val textColor = Color.parseColor(
            attributes?.color.takeUnless { it.isNullOrEmpty() } ?: "#FF000000"
        )
        val backgroundColor = Color.parseColor(
            attributes?.background.takeUnless { it.isNullOrEmpty() } ?: "#00000000"
        )
        Colors(textColor, backgroundColor)
    } catch (e: IllegalArgumentException) {
        Logger.log(
            "Text colors",
            "Failed resolving text colors color = ${attributes?.color} background = ${attributes?.background}",
            e
        )
        Colors(
            Color.parseColor("#FF000000"),
            Color.parseColor("#00000000")
        )
    }
    return colors
}

internal fun String.toAlignment(): Layout.Alignment {
    // Unmatched names, including case variants such as "Left", give normal alignment.
    return when (this) {
        "left" -> Layout.Alignment.ALIGN_NORMAL
        "center" -> Layout.Alignment.ALIGN_CENTER
        "right" -> Layout.Alignment.ALIGN_OPPOSITE
        else -> Layout.Alignment.ALIGN_NORMAL
    }
}

internal fun findAlign(textOptions: List<TextOption>): String {
    // Only the first option with a non-null align counts; if that value is empty the result is
    // "left".
    val align = textOptions.firstOrNull {
        it.attributes?.align != null
    }?.attributes?.align

    return if (align.isNullOrEmpty()) "left" else align
}

internal fun SpannableString.applySpan(span: Any) {
    setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
