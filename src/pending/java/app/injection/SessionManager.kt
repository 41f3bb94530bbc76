package app.injection

import app.api.TokenResult
import app.api.SessionStore
import app.rx.requireValue
import app.session.ContentItem
import qualarel.com.zumbacommons.api.model.LoginResponse
import qualarel.com.zumbacommons.api.model.UserResponse
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class SessionManager(val component: ServiceModule) : SessionStore {

    override fun save(tokensData: ContentItem) {
        component.userPreferences.saveLoginResponse(
            LoginResponse(
                tokensData.accessToken,
                tokensData.refreshToken,
                tokensData.expiresIn
            )
        )
    }

    override fun clear() {
        component.userPreferences.accessToken = null
        component.userPreferences.refreshToken = null
        component.userPreferences.expiresIn = 0L
        component.userPreferences.tokenSaveDate = 0L
        component.userPreferences.putEncrypted(null, "access_token")
    }

    override fun observe(): Single<TokenResult> {
        val userInfo = component.userDao.roomDao.observeUser().singleOrError().requireValue()
        val accessToken = component.userPreferences.accessToken
        val tokenResult =
            // A cached token is reused only while it stays valid for at least five more seconds.
            if (accessToken != null && System.currentTimeMillis() + 5000 < component.userPreferences.tokenExpirationMillis()) {
                Single.just(component.userPreferences.accessToken)
            } else {
                component.tokenRefresher.refreshToken().map { it.accessToken }
            }
        return Singles.zip(tokenResult, userInfo) { token, user: UserResponse ->
            TokenResult(
                token,
                component.userPreferences.tokenExpirationMillis(),
                component.context.packageName,
                user.username,
                user.firstName,
                user.avatarUrl
            )
        }
    }
}
