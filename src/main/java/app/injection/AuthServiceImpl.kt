/*
 * Performs three logins against the service module's API service: username and password, a
 * third-party token, or a cross-app token. Each call sends the app's client id, client secret and
 * the same fixed scope string. Every result is a Single whose login response toAuthToken rebuilds
 * into a new object carrying only the access token, expiry and refresh token.
 */
package app.injection

import qualarel.com.zumbacommons.api.model.LoginResponse
import qualarel.com.zumbacommons.api.model.ThirdPartyLoginRequest
import app.api.Loader as AuthService
import app.api.LoginProvider
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.api.model.LoginRequest
import com.meldetor.classbuzz.constants.AppConstants
import io.reactivex.Single as SingleResult
import qualarel.com.zumbacommons.api.model.LoginResponse as AuthToken

/**
 * Implementacja [AuthService] oparta na [UserApiService].
 */
class AuthServiceImpl(
    val component: ServiceModule,
) : AuthService {
    override fun loadByKey(username: String, password: String): SingleResult<AuthToken> {
        return component.apiService.login(
            LoginRequest(
                username = username,
                password = password,
                clientId = AppConstants.clientId.value,
                clientSecret = AppConstants.clientSecret.value,
                scope = "basic buzz membership_status user_email",
            )
        ).toAuthToken()
    }

    /**
     * Builds one base request and copies it with the token in the field that matches the provider.
     * A Facebook login also adds the Facebook app id read from the app's string resources.
     */
    override fun loadWithParams(token: String, provider: LoginProvider): SingleResult<AuthToken> {
        val userApiService = component.apiService
        val request = ThirdPartyLoginRequest(
            clientId = AppConstants.clientId.value,
            clientSecret = AppConstants.clientSecret.value,
            scope = "basic buzz membership_status user_email",
        )
        return userApiService.loginWithThirdParty(
            when (provider) {
                LoginProvider.Google -> request.copy(googleIdToken = token)
                LoginProvider.Apple -> request.copy(appleIdToken = token)
                LoginProvider.Facebook -> request.copy(
                    facebookAppId = component.context.resources.getString(R.string.facebook_app_id),
                    facebookToken = token
                )
            }
        ).toAuthToken()
    }

    /**
     * Here the token, client id, secret and scope are passed as separate arguments rather than in
     * a request object.
     */
    override fun loadById(token: String): SingleResult<AuthToken> {
        return component.apiService.loginCrossApp(
            token, AppConstants.clientId.value, AppConstants.clientSecret.value,
            "basic buzz membership_status user_email"
        ).toAuthToken()
    }

    /**
     * The rebuild runs inside map, so it happens only on success; an API error passes through the
     * Single unchanged. Fields of the response other than these three are not carried over.
     */
    fun SingleResult<LoginResponse>.toAuthToken(): SingleResult<AuthToken> = map {
        AuthToken(
            accessToken = it.accessToken,
            expiresIn = it.expiresIn,
            refreshToken = it.refreshToken
        )
    }

}
