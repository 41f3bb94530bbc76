/*
 * Holds one background file URL and its size label, with Gson mapping the JSON key "filename" onto
 * url.
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName

data class BackgroundUrlWithRatio(
  @SerializedName("filename") val url: String,
  val size: String
)
