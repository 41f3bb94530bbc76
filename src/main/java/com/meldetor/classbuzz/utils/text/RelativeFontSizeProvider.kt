/*
 * Scales font sizes so that the largest size among the given options becomes maxFontSizePx,
 * keeping the ratios between options.
 */
package com.meldetor.classbuzz.utils.text

import com.meldetor.classbuzz.api.model.TextOption

class RelativeFontSizeProvider(private val maxFontSizePx: Int, options: List<TextOption>) : FontSizeProvider() {
    private val fontScale = getFontScale(options)

    override fun getFontSizePx(option: TextOption): Int {
        // With max 48 and option sizes 12 and 24, the scale is 2, so 12 becomes 24 and an option
        // without a size becomes 96.
        return ((option.attributes?.fontSizePx ?: maxFontSizePx) * fontScale).toInt()
    }

    private fun getFontScale(options: List<TextOption>): Float {
        val maxFontSizeFromOptions: Int = options
            .mapNotNull { it.attributes?.fontSizePx }
            .maxOrNull()
            ?: maxFontSizePx

        return (maxFontSizePx / maxFontSizeFromOptions.toFloat())
    }
}
