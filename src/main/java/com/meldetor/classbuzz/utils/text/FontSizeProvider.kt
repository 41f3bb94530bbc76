package com.meldetor.classbuzz.utils.text

import com.meldetor.classbuzz.api.model.TextOption

abstract class FontSizeProvider {

    abstract fun getFontSizePx(option: TextOption): Int

    /**
     * Integer math, multiplied first: 16 px on a 600-high canvas gives 16*600/400 = 24.
     */
    fun mapApiFontSizeToLocalFontSize(apiFontSizePx: Int, canvasHeight: Int): Int {
        return apiFontSizePx * canvasHeight / API_CANVAS_SIZE
    }

    companion object {
        // Font sizes coming from the API are given relative to a canvas of this height
        private const val API_CANVAS_SIZE = 400
        const val API_DEFAULT_FONT_SIZE_PX = 16
    }
}
