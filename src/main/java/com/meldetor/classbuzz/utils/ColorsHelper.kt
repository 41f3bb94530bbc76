/*
 * Treats only nine-character #AARRGGBB strings with alpha 00 as transparent.
 */
package com.meldetor.classbuzz.utils

object ColorsHelper {
    fun isTransparentHex(colorHex: String): Boolean {
        return colorHex.length == 9 && colorHex.startsWith("#00")
    }
}
