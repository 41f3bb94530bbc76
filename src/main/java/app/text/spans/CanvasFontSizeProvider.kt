/*
 * Sizes text in proportion to the canvas width, which is read again on every call.
 */
package app.text.spans

import com.meldetor.classbuzz.api.model.TextOption

class CanvasFontSizeProvider(
    private val canvasWidth: () -> Int
) : FontSizeProvider() {

    // Font size scales with the canvas width
    override fun resolveSize(option: TextOption): Int {
        val fontSizeRelative = option.attributes?.fontSizePx ?: 16
        // E.g. width 800 and size 16 give 800*16/400 = 32; integer division truncates.
        val fontSize = canvasWidth() * fontSizeRelative / 400
        return fontSize
    }
}
