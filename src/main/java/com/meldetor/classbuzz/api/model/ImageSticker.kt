/*
 * Holds a sticker id and a url, mapped to JSON key filename; Java-serializable.
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

data class ImageSticker(
    val id: Int,
    @field:JsonField("filename") val url: String
) : Serializable
