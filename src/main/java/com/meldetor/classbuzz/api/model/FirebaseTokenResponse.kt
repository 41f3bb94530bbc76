/*
 * Holds a single token string as a response payload.
 */
package com.meldetor.classbuzz.api.model

data class FirebaseTokenResponse(
    val token: String
)
