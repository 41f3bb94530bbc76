package com.meldetor.classbuzz.api.model

import a7.b_2

data class BackgroundUrlWithRatio(
  @b_2("filename") val url: String,
  val size: String
)
