/*
 * Storage contract for the tokens and user ID that are read and updated during token refresh.
 */
package auth

import qualarel.com.zumbacommons.api.model.LoginResponse

interface TokenPreferences {
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun getUserId(): String?
    fun saveLoginResponse(loginResponse: LoginResponse)
}
