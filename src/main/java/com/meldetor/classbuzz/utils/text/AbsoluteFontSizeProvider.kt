/*
 * Scales each option's API font size, or 16 when unset, from the 400-high API canvas to the
 * current canvas height.
 */
package com.meldetor.classbuzz.utils.text

import com.meldetor.classbuzz.api.model.TextOption

class AbsoluteFontSizeProvider(private val canvasHeight: () -> Int) : FontSizeProvider() {

    override fun getFontSizePx(option: TextOption): Int {
        return (option.attributes?.fontSizePx ?: API_DEFAULT_FONT_SIZE_PX)
            .let { mapApiFontSizeToLocalFontSize(it, canvasHeight.invoke()) }
    }

}
