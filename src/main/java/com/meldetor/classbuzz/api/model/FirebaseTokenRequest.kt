/*
 * Holds a single user id as a request payload.
 */
package com.meldetor.classbuzz.api.model

data class FirebaseTokenRequest(
    val userId: String
)
