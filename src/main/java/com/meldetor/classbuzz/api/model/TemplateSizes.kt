/*
 * Holds optional media for each aspect ratio, read by Gson from the JSON keys "1:1", "4:5" and
 * "9:16".
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName

data class TemplateSizes(
    @SerializedName("1:1") val ratio1to1: TemplateDetailsMedia?,
    @SerializedName("4:5") val ratio4to5: TemplateDetailsMedia?,
    @SerializedName("9:16") val ratio9to16: TemplateDetailsMedia?,
)
