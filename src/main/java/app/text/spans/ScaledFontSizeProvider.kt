/*
 * Fixes one scale factor at construction so the largest option size maps to the base size. Every
 * resolved size is multiplied by that factor.
 */
package app.text.spans

import com.meldetor.classbuzz.api.model.TextOption

class ScaledFontSizeProvider(
    private val baseFontSize: Int,
    options: List<TextOption>
) : FontSizeProvider() {

    val scale: Float

    init {
        val fontList = options.mapNotNull { it.attributes?.fontSizePx }

        // If no option sets a size, the max is the base size, so the scale is 1.
        val maxFontSize = fontList.maxOrNull() ?: baseFontSize

        // Scale so that the largest font size maps to the base font size
        scale = (baseFontSize.toFloat() / maxFontSize.toFloat())
    }

    override fun resolveSize(option: TextOption) : Int {
        val fontSize = option.attributes?.fontSizePx ?: baseFontSize
        // E.g. base 20 and largest 40 give scale 0.5, so 30 becomes 15 and a missing size 10.
        val scaledFontSize = (fontSize * scale).toInt()
        return scaledFontSize
    }
}
