package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName as b_2

data class BackgroundUrlWithRatio(
  @b_2("filename") val url: String,
  val size: String
)
