/*
 * Loads typefaces from the app's assets by font family and weight. Each loaded typeface is kept in
 * an in-memory map, so later requests for the same pair reuse the same object instead of reading
 * the asset again.
 */
package app.text.spans

import com.meldetor.classbuzz.utils.text.FontProvider.TypefaceName as FontStyle
import android.content.Context
import android.graphics.Typeface

class FontProvider constructor(private val context: Context) {

    private val typefaceCache = mutableMapOf<Font, Typeface>()

    /**
     * Each of the three families has one regular file and one bold file.
     */
    private val fontFiles = mapOf(
        Font(FontFamily.ZANDES, FontStyle.REGULAR) to "zandes-regular.ttf",
        Font(FontFamily.ZANDES, FontStyle.BOLD) to "zandes-black.ttf",
        Font(FontFamily.STRONG, FontStyle.REGULAR) to "strong-regular.ttf",
        Font(FontFamily.STRONG, FontStyle.BOLD) to "strong-bold.ttf",
        Font(FontFamily.CIRCL, FontStyle.REGULAR) to "circl-regular.ttf",
        Font(FontFamily.CIRCL, FontStyle.BOLD) to "circl-bold.ttf"
    )

    // Loads the typeface from the assets once and caches it
    fun getTypeface(typefaceName: FontStyle, fontName: FontFamily): Typeface {
        val font = Font(fontName, typefaceName)
        if (typefaceCache[font] == null) {
            typefaceCache[font] = Typeface.createFromAsset(context.resources.assets, "fonts/${fontFiles[font]}")
        }
        return typefaceCache[font] ?: Typeface.DEFAULT
    }

    /**
     * As a data class, equal family and style pairs hash alike, so the pair works as the cache
     * key.
     */
    private data class Font(val fontName: FontFamily, val typeface: FontStyle)

}
