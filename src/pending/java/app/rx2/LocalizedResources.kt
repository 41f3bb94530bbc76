package app.rx2

import android.content.res.Resources
import java.util.Locale

fun Resources.findLocalizedString(): String {
    @Suppress("UNCHECKED_CAST")
    return (kotlin.collections.n_2.C(getStringArray(R.array.languages)) as Iterable<String>).firstOrNull { language ->
        kotlin.text.l_2.e(language, Locale.getDefault().language.lowercase(Locale.getDefault()))
    } ?: "en"
}
