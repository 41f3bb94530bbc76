/*
 * Lazily loads the bundled asset fonts and caches each Typeface by name in this singleton's map.
 * Later calls for the same name reuse the cached instance instead of reading the asset again.
 */
package com.meldetor.classbuzz.utils.text

import android.content.Context
import android.graphics.Typeface
import com.meldetor.classbuzz.dagger.ForApplication
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FontProvider @Inject constructor(
    @ForApplication private val context: Context
) {
    private val typefaces = mutableMapOf<TypefaceName, Typeface>()

    /**
     * Both enum values have an entry here, and the files are read from the assets fonts folder.
     */
    private val typefaceToTypefaceFile = mapOf(
        TypefaceName.REGULAR to "zandes-regular.ttf",
        TypefaceName.BOLD to "zandes-extra-bold.ttf"
    )

    fun getTypeface(typefaceName: TypefaceName): Typeface {
        if (typefaces[typefaceName] == null) {
            typefaces[typefaceName] = Typeface.createFromAsset(
                /* mgr = */ context.resources.assets,
                /* path = */ "fonts/${typefaceToTypefaceFile[typefaceName]}"
            )
        }
        // createFromAsset returns a Typeface or throws, so after the load above this lookup finds
        // the cached entry.
        return typefaces[typefaceName] ?: Typeface.DEFAULT
    }

    enum class TypefaceName(val value: String) {
        REGULAR("regular"),
        BOLD("bold")
    }
}
