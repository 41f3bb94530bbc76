/*
 * Implements TokenStore by forwarding every read and the save straight to UserPreferences. It
 * keeps no state of its own, so its values are only as current as the preferences.
 */
package app.di.modules

import qualarel.com.zumbacommons.api.model.LoginResponse
import com.meldetor.classbuzz.preferences.UserPreferences
import auth.TokenPreferences as TokenStore

class LoginSessionAdapter(private val preferences: UserPreferences) : TokenStore {
    override fun getRefreshToken(): String? = preferences.refreshToken

    override fun getUserId(): String? = preferences.userId

    override fun getAccessToken(): String? = preferences.accessToken

    override fun saveLoginResponse(loginResponse: LoginResponse) = preferences.saveLoginResponse(loginResponse)

}
