/*
 * Holds one run of text with its optional attributes; Gson reads the text from the JSON key
 * "insert".
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class and both properties are open, so subclasses can override them.
 */
open class TextOption(
    @SerializedName("insert")
    open val text: String,
    open val attributes: TextAttributes?
) : Serializable {

    override fun toString() = "text: $text attributes: $attributes"
}
