/*
 * Holds a media kind as an enum; Gson maps the JSON strings "video", "image" and "color" to its
 * three constants.
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Type(val slug: Slug) : Serializable {
    enum class Slug {
        @SerializedName("video")
        VIDEO,

        @SerializedName("image")
        IMAGE,

        @SerializedName("color")
        COLOR
    }
}
