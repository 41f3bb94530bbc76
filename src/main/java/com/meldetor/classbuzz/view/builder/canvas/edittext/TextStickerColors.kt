/*
 * Fixed hex color strings for text stickers: the two defaults plus a palette, with the background
 * palette built from them.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

object TextStickerColors {
    const val DEFAULT_TEXT_COLOR = "#222222"
    const val DEFAULT_BACKGROUND_COLOR = "#00000000"

    val COLORS: List<String> = listOf(
        "#FFFFFF",
        "#AAB5BC",
        "#737B82",

        "#3F4347",
        "#1C1E21",
        "#000000",

        "#00AD68",
        "#009FAE",
        "#6B2B7E",

        "#E83C5D",
        "#F46A1E",
        "#042B30",

        "#00FC78",
        "#00FAE6",
        "#BE33FF",

        "#FF1D99",
        "#FFB522",
        "#E2F431"
    )

    /**
     * The default is prepended, so index 0 is the default and every COLORS entry moves up one
     * index, giving 19 entries.
     */
    val BACKGROUND_COLORS: List<String> = listOf(DEFAULT_BACKGROUND_COLOR) + COLORS
}
