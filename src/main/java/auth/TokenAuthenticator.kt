/*
 * Implements OkHttp's authentication callback: when a response demands authentication, it either
 * returns the request again with a new bearer token or returns null to give up. It checks for a
 * stored access token and a per-chain retry limit first. It then reuses a token that another
 * request has already refreshed, and otherwise asks TokenRefresher for one. Refresh failures
 * either open the login screen or are logged.
 */
package auth

import qualarel.com.zumbacommons.api.model.LoginResponse
import logging.TokenLogger as Logger2
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException

class TokenAuthenticator(
        private val tokenPreferences: TokenPreferences,
        private val tokenRefresher: TokenRefresher,
        private val logger: Logger2,
        private val showLoginScreen: (String?) -> Unit
) : Authenticator {

    private var retryCount = 0
    private var lastRefreshToken: String? = null

    /**
     * Synchronized so that concurrent failures are handled one at a time. A later one then finds
     * that its header token differs from the stored token and reuses the stored one.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (tokenPreferences.getAccessToken().isNullOrEmpty()) {
            logger.log("Already logged out")
            return null
        }
        // With no prior response, this is the chain's first failure, so the shared counter
        // restarts.
        if (response.priorResponse() == null) {
            retryCount = 0
        }
        // Counts 0 through 6 pass, so a chain stops after seven successful refreshes.
        if (retryCount > 6) {
            logger.recordLog("Over max token refresh retries count")
            logger.log("Over max retries count")
            return null
        }

        try {
            val currentToken = tokenPreferences.getAccessToken()!!
            // The token was refreshed by another request in the meantime
            if (hasStaleToken(currentToken, response)) {
                resumeWithNewToken(response)
                return withAuthHeader(response.request(), currentToken)
            }
            val refreshToken = tokenPreferences.getRefreshToken()
            // A refresh token that already produced a successful refresh is not sent again, and
            // the request is abandoned.
            if (refreshToken == lastRefreshToken) {
                logger.log("Refresh token already used")
                return null
            }
            val refreshTokenResponse = tokenRefresher.refreshToken()
            if (refreshTokenResponse?.isSuccessful == true) {
                lastRefreshToken = refreshToken
                return retryWithRefreshedToken(refreshTokenResponse, response)
            } else if (refreshTokenResponse == null || refreshTokenResponse.code() == 403) {
                logger.recordLog("Refreshing token failed")
                val errorResponse = refreshTokenResponse?.errorBody()?.string()
                showLoginScreen.invoke(errorResponse)
                return null
            } else {
                // Any other failure code ends in the catch below, which logs it and returns null.
                throw HttpException(refreshTokenResponse)
            }
        } catch (ex: Exception) {
            logger.recordLog("Connection error during token refresh $ex")
            logger.logError("TokenAuthenticator", "Exception thrown: ", ex)
            return null
        }
    }

    private fun resumeWithNewToken(response: Response) {
        logger.log(
                "Token already refreshed...resuming request ${response.request().url()}"
        )
        logger.recordLog("Token already refreshed")
    }

    private fun retryWithRefreshedToken(
            refreshTokenResponse: retrofit2.Response<LoginResponse>,
            response: Response
    ): Request {
        retryCount++
        val refreshedToken = refreshTokenResponse.body()!!
        logger.log(
                "Token refreshed...resuming request ${response.request().url()}"
        )
        logger.recordLog("Token refreshed successfully. Valid until: ${refreshedToken.expiresIn}")
        return withAuthHeader(response.request(), refreshedToken.accessToken)
    }

    private companion object {

        private fun withAuthHeader(request: Request, authToken: String) = request.newBuilder()
                .header("Authorization", "Bearer $authToken")
                .build()

        @Suppress("PrivatePropertyName")
        private fun hasStaleToken(token: String, response: Response): Boolean {
            val AUTH_TOKEN_PREFIX = 7
            // Seven is the length of the "Bearer " prefix that withAuthHeader writes. A request
            // without this header throws here and yields null through the catch.
            val bearerToken = response.request().header("Authorization")!!.substring(AUTH_TOKEN_PREFIX)
            return token != bearerToken
        }
    }
}
