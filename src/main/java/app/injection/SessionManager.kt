/*
 * Stores, clears and serves the login session's tokens through the user preferences. Token
 * requests are answered by pairing an access token with the current user's profile. observe reuses
 * the stored token while it is fresh and otherwise refreshes it when subscribed. If the refresh
 * yields no token, the whole result fails.
 */
package app.injection

import auth.ipc.model.TokenResult
import app.api.SessionStore
import qualarel.com.zumbacommons.api.model.LoginResponse as ContentItem
import qualarel.com.zumbacommons.api.model.LoginResponse
import qualarel.com.zumbacommons.api.model.UserResponse
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import auth.TokenRefresher

class SessionManager(val component: ServiceModule) : SessionStore {

    override fun save(tokensData: ContentItem) {
        component.userPreferences.saveLoginResponse(
            LoginResponse(
                accessToken = tokensData.accessToken,
                refreshToken = tokensData.refreshToken,
                expiresIn = tokensData.expiresIn
            )
        )
    }

    /**
     * Clearing both tokens and zeroing the expiry and save date makes observe find no cached
     * token, so the next call goes to the refresh path.
     */
    override fun clear() {
        component.userPreferences.accessToken = null
        component.userPreferences.refreshToken = null
        component.userPreferences.expiresInInMillis = 0L
        component.userPreferences.tokenSaveDate = 0L
        component.userPreferences.accessToken = null
    }

    override fun observe(): Single<TokenResult> {
        // A TokenResult is emitted only if both the user request and the token step succeed; an
        // error from either one fails the zipped Single.
        val userInfo = component.userDao.userApi.user()
        val accessToken = component.userPreferences.accessToken
        val tokenResult =
            // A cached token is reused only while it stays valid for at least five more seconds.
            if (accessToken != null && System.currentTimeMillis() + 5000 < component.userPreferences.getTokenExpiryMillis()) {
                Single.just(accessToken)
            } else {
                // The refresh runs inside fromCallable, so it executes on whichever scheduler
                // subscribes. A null response, body or access token becomes a
                // RefreshFailedException; for example, a refresh returning an empty body fails the
                // Single.
                Single.fromCallable { component.tokenRefresher.refreshToken()?.body()?.accessToken ?: throw TokenRefresher.RefreshFailedException("Token refresh failed") }
            }
        // The package name is this app's own, taken from the module's context.
        return Singles.zip(tokenResult, userInfo) { token, user: UserResponse ->
            TokenResult(
                token,
                component.userPreferences.getTokenExpiryMillis(),
                component.context.packageName,
                user.username,
                user.firstName,
                user.avatarUrl
            )
        }
    }
}
