/*
 * Holds the access token, refresh token and integer expiry returned on login.
 */
package com.meldetor.classbuzz.api.model

data class LoginResponse(val accessToken: String, val expiresIn: Int, val refreshToken: String)
