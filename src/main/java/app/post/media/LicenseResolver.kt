/*
 * Maps a template's font name to the License with the same fontName, logging a missing or unknown
 * font and falling back to the ZUMBA license when nothing matches.
 */
package app.post.media

import app.view.logInfo
import com.meldetor.classbuzz.api.model.Template

private const val TAG = "License"

private val defaultLicense = License.ZUMBA

fun Template.licenseFor(): License {
    if (font == null) {
        logInfo(TAG, "Missing font on template")
    }

    return font?.let {
        it.findByFontName()
    } ?: defaultLicense
}

fun String.findByFontName(): License? {
    return License.values().find { it.fontName == this }
        .apply {
            if (this == null) logInfo(TAG, "Unknown license: ${this@findByFontName}")
        }
}
