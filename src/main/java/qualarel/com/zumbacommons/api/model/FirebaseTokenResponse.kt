/*
 * Holds the one token string from a Firebase token response.
 */
package qualarel.com.zumbacommons.api.model

data class FirebaseTokenResponse(val token: String)
