package com.meldetor.classbuzz.api.model

import json.JsonField
import java.io.Serializable

data class ImageSticker(
    val id: Int,
    @field:JsonField("filename") val url: String
) : Serializable
