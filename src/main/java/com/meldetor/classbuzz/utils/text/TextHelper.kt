/*
 * Builds a styled SpannableString from a list of text options. Each option's text gets its own
 * color, alignment, typeface, underline, line-height and size spans, and the pieces are then
 * joined. Unless colors are ignored, a background span with one color per character is laid over
 * the whole result. Fonts come from FontProvider and sizes from the injected FontSizeProvider, so
 * the same options can render at different scales.
 */
package com.meldetor.classbuzz.utils.text

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.meldetor.classbuzz.api.model.TextOption
import com.meldetor.classbuzz.utils.DecreasedLineHeightSpan
import com.meldetor.classbuzz.utils.TextBackgroundColorSpan
import javax.inject.Inject

class TextHelper @Inject constructor(
    private val fontProvider: FontProvider,
    private val fontSizeProvider: FontSizeProvider
) {

    fun createTextWithOptions(
        options: List<TextOption>,
        ignoreColors: Boolean = false,
        ignoreSize: Boolean = false
    ): SpannableString {
        val spannableString = applySpansOnText(options, ignoreColors, ignoreSize)

        if (!ignoreColors) {
            // The background span gets a color list whose length matches the joined text, plus a
            // second, separately built copy of the same styled text.
            spannableString.setSpan(
                TextBackgroundColorSpan(
                    colorList = colorsList(options),
                    alignment = options.getTextAlignment(),
                    textCopy = applySpansOnText(options, ignoreColors, ignoreSize)
                ),
                /* start = */ 0,
                /* end = */ spannableString.length,
                /* flags = */ Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    private fun applySpansOnText(
        options: List<TextOption>,
        ignoreColors: Boolean,
        ignoreSize: Boolean
    ): SpannableString {
        // Alignment comes from the first option that sets one, and it is applied to every piece.
        val alignString = options.getTextAlignmentString()
        val builder = SpannableStringBuilder()

        // each option is styled on its own and then appended,
        // so different styles don't affect each other
        for (option in options) {
            val optionString = SpannableString(option.text)
            // Null attributes give the default dark gray text color; the background half is used
            // only by colorsList.
            val (textColor, _) = option.attributes.getColors()
            with(optionString) {
                if (!ignoreColors) {
                    setTextColor(textColor)
                }
                setAlignment(alignString)
                setTypeface(getTypeface(option.attributes?.bold))
                setUnderline(option.attributes?.underline)
                setBlockSpan(DecreasedLineHeightSpan())
                if (!ignoreSize) {
                    setTextSize(fontSizeProvider.getFontSizePx(option))
                }
            } // end with optionString
            builder.append(optionString)
        } // end for option

        return SpannableString(builder)
    }

    private fun colorsList(options: List<TextOption>): List<Int> {
        val result = mutableListOf<Int>()
        // Starts transparent, so a line break at the very start of the text gets a transparent
        // background.
        var color = Color.parseColor("#00000000")

        for (option in options) {

            // For a single option "a\nb" with background B, the result is [B, B, B]: the break
            // reuses the color of the character before it.
            for (char in option.text) {
                // One background color per character;
                // a line break keeps the color of the character before it
                if (char == '\n') {
                    result.add(color)
                } else {
                    color = option.attributes.getColors().background
                    result.add(color)
                }
            }
        }

        return result.toList()
    }

    fun setTextWithOptionsToTextView(
        textView: TextView,
        options: List<TextOption>,
        ignoreColors: Boolean = false,
        ignoreSize: Boolean = false
    ) {
        // The SPANNABLE buffer type makes the view store the text as a Spannable with its spans
        // kept.
        textView.setText(
            createTextWithOptions(options, ignoreColors, ignoreSize),
            /* type= */ TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Both null and false select the regular font.
     */
    private fun getTypeface(bold: Boolean?): Typeface =
        fontProvider.getTypeface(
            if (bold == true) FontProvider.TypefaceName.BOLD
            else FontProvider.TypefaceName.REGULAR
        )
}
