package app.injection

import qualarel.com.zumbacommons.api.model.LoginResponse
import qualarel.com.zumbacommons.api.model.ThirdPartyLoginRequest
import auth.AuthService
import app.api.LoginProvider
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.api.model.LoginRequest
import com.meldetor.classbuzz.constants.AppConstants
import rx.SingleResult
import session.AuthToken

/**
 * Implementacja [AuthService] oparta na [UserApiService].
 */
class AuthServiceImpl(
    val component: ServiceModule,
) : AuthService {
    override fun login(username: String, password: String): SingleResult<AuthToken> {
        return component.userApiService.login(
            LoginRequest(
                email = username,
                password = password,
                clientId = AppConstants.clientId,
                clientSecret = AppConstants.clientSecret,
                scope = "basic buzz membership_status user_email",
            )
        ).toAuthToken()
    }

    override fun login(token: String, provider: LoginProvider): SingleResult<AuthToken> {
        val userApiService = component.userApiService
        val request = ThirdPartyLoginRequest(
            clientId = AppConstants.clientId,
            clientSecret = AppConstants.clientSecret,
            scope = "basic buzz membership_status user_email",
        )
        return userApiService.loginWithThirdParty(
            when (provider) {
                LoginProvider.Google -> request.copy(googleToken = token)
                LoginProvider.Apple -> request.copy(appleToken = token)
                LoginProvider.Facebook -> request.copy(
                    facebookToken = component.context.resources.getString(R.string.facebook_app_id),
                    facebookAccessToken = token
                )
            }
        ).toAuthToken()
    }

    override fun loginCrossApp(token: String): SingleResult<AuthToken> {
        return component.userApiService.loginCrossApp(
            token, AppConstants.clientId, AppConstants.clientSecret,
            "basic buzz membership_status user_email"
        ).toAuthToken()
    }

    fun SingleResult<LoginResponse>.toAuthToken(): SingleResult<AuthToken> = map {
        AuthToken(
            accessToken = it.accessToken,
            expiresIn = it.expiresIn,
            refreshToken = it.refreshToken
        )
    }

}
