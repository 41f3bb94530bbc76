/*
 * Returns the device's default language code if supported_languages lists it; otherwise returns
 * "en", so an unlisted "fr" gives "en".
 */
package app.rx2

import android.content.res.Resources
import com.meldetor.classbuzz.R
import java.util.Locale

fun Resources.findLocalizedString(): String {
    @Suppress("UNCHECKED_CAST")
    return getStringArray(R.array.supported_languages).asList().firstOrNull { language ->
        language == Locale.getDefault().language.lowercase(Locale.getDefault())
    } ?: "en"
}
