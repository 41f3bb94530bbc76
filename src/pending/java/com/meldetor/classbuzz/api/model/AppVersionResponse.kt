package com.meldetor.classbuzz.api.model

import a7.b_2

data class AppVersionResponse(
  @b_2("minimum") val minimumRequiredVersion: String
)
