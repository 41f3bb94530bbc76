/*
 * Holds the access token, its expiry value and the refresh token returned on login.
 */
package qualarel.com.zumbacommons.api.model

data class LoginResponse(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String
)
