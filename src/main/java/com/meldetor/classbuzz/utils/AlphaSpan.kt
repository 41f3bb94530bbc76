/*
 * Exposes a mutable alpha and a way to combine it with a color.
 */
package com.meldetor.classbuzz.utils

import androidx.annotation.ColorInt

interface AlphaSpan {
    var alpha: Int

    fun getColorWithAlpha(@ColorInt colorInt: Int): Int
}
