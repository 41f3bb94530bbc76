/*
 * Turns a list of text options into one styled string. Each option becomes a segment with tint,
 * alignment, typeface, underline, line-height and size spans, and the segments are concatenated.
 * build can also wrap the result in a LineColorSpan that gets per-character background colors.
 * forceColor suppresses the tint and that background span, and forceWhite suppresses the size
 * span.
 */
package app.text.spans

import com.meldetor.classbuzz.utils.text.FontProvider.TypefaceName as FontStyle
import app.image.CompactLineHeightSpan
import app.image.CustomTypefaceSpan
import app.image.LineColorSpan
import app.image.TintedCharacterStyle
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.UnderlineSpan
import com.meldetor.classbuzz.api.model.TextOption

class SpannableTextBuilder(
   private val fontProvider: FontProvider,
   private val fontSizeProvider: FontSizeProvider
) {

    private fun buildSpans(fontName : FontFamily, textOptions: List<TextOption>, forceColor: Boolean, forceWhite: Boolean) : SpannableString {
        // One alignment, taken from the first option that sets one, is applied to every segment.
        val align = findAlign(textOptions)
        val builder = SpannableStringBuilder()
        for (textOption in textOptions) {
            val spannable = SpannableString(textOption.text).apply {
                // Invalid or missing colors fall back to black text on a transparent background.
                val colors = parseColors(textOption.attributes)

                if (!forceColor) {
                    applySpan(TintedCharacterStyle(colors.text))
                }

                applySpan(AlignmentSpan.Standard(align.toAlignment()))

                // A bold attribute picks the family's bold file; false or null picks regular.
                val fontStyle = if (textOption.attributes?.bold == true) FontStyle.BOLD else FontStyle.REGULAR
                val typeface = fontProvider.getTypeface(fontStyle, fontName)

                applySpan(CustomTypefaceSpan(typeface))

                if (textOption.attributes?.underline == true) {
                    applySpan(UnderlineSpan())
                }

                applySpan(CompactLineHeightSpan())

                if (!forceWhite) {
                    // Passing false means the size is in pixels, not density-independent units.
                    applySpan(AbsoluteSizeSpan(fontSizeProvider.resolveSize(textOption), false))
                }
            }
            builder.append(spannable)
        }
        return SpannableString(builder)
    }

    fun build(fontName : FontFamily, options: List<TextOption>, forceColor: Boolean, forceWhite: Boolean) : SpannableString {
        val originalSpannable = buildSpans(fontName, options, forceColor, forceWhite)

        val spannable = SpannableString(originalSpannable)

        if (!forceColor) {
            // LineColorSpan receives this separately built copy, not the string it is attached to.
            val cloneSpannable = buildSpans(fontName, options, forceColor, forceWhite)

            // One background color per character; line breaks keep the previous color
            val colorsList = mutableListOf<Int>()
            var lastBackgroundColor = Color.parseColor("#00000000")
            for (option in options) {
                // There is one entry per character, so the list length matches the concatenated
                // text length.
                for (char in option.text) {
                    // E.g. "ab" on red followed by "\nc" on blue gives red, red, red, blue.
                    if (char == '\n') {
                        colorsList.add(lastBackgroundColor)
                    } else {
                        lastBackgroundColor = parseColors(option.attributes).background
                        colorsList.add(lastBackgroundColor)
                    }
                }
            }

            val textColorSpan = LineColorSpan(colorsList.toList(), findAlign(options).toAlignment(), cloneSpannable)
            // The span is set on the copy, so originalSpannable itself has no LineColorSpan.
            spannable.setSpan(textColorSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }
}
