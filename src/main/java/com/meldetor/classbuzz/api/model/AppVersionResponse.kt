package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName as b_2

data class AppVersionResponse(
  @b_2("minimum") val minimumRequiredVersion: String
)
