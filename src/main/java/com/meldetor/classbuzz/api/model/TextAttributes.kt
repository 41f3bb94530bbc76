/*
 * Describes optional styling for a run of text; every attribute is nullable and defaults to null,
 * meaning not set.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class TextAttributes(
    val color: String? = null,
    val background: String? = null,
    val bold: Boolean? = null,
    val underline: Boolean? = null,
    val size: String? = null,
    val align: String? = null,
    val font: String? = null,
) : Serializable {

    val fontSizePx: Int?
        get() {
            if (size == null) return null
            // Every non-digit is removed, so "16px" gives 16 and "1.5em" gives 15; a size with no
            // digits leaves an empty string, which toIntOrNull turns into null.
            val cleaned = "[^0-9]".toRegex().replace(size, "")
            return cleaned.toIntOrNull()
        }

    companion object {
        /**
         * ALIGN_DEFAULT has the same value as ALIGN_LEFT.
         */
        const val ALIGN_DEFAULT = "left"
        const val ALIGN_LEFT = "left"

        const val ALIGN_CENTER = "center"
        const val ALIGN_RIGHT = "right"
    }
}
