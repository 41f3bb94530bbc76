/*
 * Holds the minimum required app version, which Gson reads from the JSON key "minimum".
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
  @SerializedName("minimum") val minimumRequiredVersion: String
)
