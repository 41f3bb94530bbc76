/*
 * Login payload with credentials plus client id, secret and scope.
 */
package com.meldetor.classbuzz.api.model

data class LoginRequest(
    val username: String,
    val password: String,
    val clientId: String,
    val clientSecret: String,
    val scope: String
)
