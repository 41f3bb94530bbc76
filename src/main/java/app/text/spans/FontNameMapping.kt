/*
 * Maps each License value to the font family used to render its text.
 */
package app.text.spans

import app.post.media.License

internal fun License.toFontName(): FontFamily {
    return when (this) {
        License.ZUMBA -> FontFamily.ZANDES
        License.STRONG -> FontFamily.STRONG
        License.CIRCL -> FontFamily.CIRCL
    }
}
