/*
 * Wraps a Firebase token that Gson maps to JSON key external_id.
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName as JsonField

data class FirebaseNotificationsToken(
    @field:JsonField("external_id")
    val firebaseToken: String
)
