/*
 * Maps a login response to its access token, which may be null.
 */
package app.injection

import qualarel.com.zumbacommons.api.model.LoginResponse

class AccessTokenMapper : (LoginResponse) -> String? {
    override fun invoke(response: LoginResponse): String? = response.accessToken
}
