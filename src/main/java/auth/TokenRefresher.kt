/*
 * Performs the refresh-token call synchronously. On success it saves the returned login body; on
 * failure it logs the error body together with the user ID. Callers get the raw Retrofit response,
 * or null when no refresh token is stored.
 */
package auth

import qualarel.com.zumbacommons.api.model.LoginResponse
import logging.TokenLogger as Logger2
import retrofit2.Call
import retrofit2.Response

class TokenRefresher(
        private val refreshTokenRequest: (String) -> Call<LoginResponse>,
        private val logger: Logger2,
        private val tokenPreferences: TokenPreferences
) {

    /**
     * Synchronized so that overlapping callers on this instance run one refresh call at a time.
     */
    @Synchronized
    fun refreshToken(): retrofit2.Response<LoginResponse>? {
        val refreshToken = tokenPreferences.getRefreshToken() ?: return null
        logger.recordLog("Refreshing token using refresh token")
        val refreshResponse = refreshTokenRequest(refreshToken).execute()
        if (refreshResponse.isSuccessful) {
            tokenPreferences.saveLoginResponse(refreshResponse.body()!!)
        } else {
            val errorBody = refreshResponse.errorBody()?.string()
            logRefreshFailure(errorBody)
        }
        return refreshResponse
    }

    private fun logRefreshFailure(errorResponse: String?) {
        val userId = tokenPreferences.getUserId()
        val errorMessage = "Failed to refresh token with error response: $errorResponse, userId: $userId"
        // This Throwable is never thrown; it only carries the message into logError.
        val e = Throwable(errorMessage)

        logger.logError("TokenRefresher", "Token refresh failed. Logging out user.", e)
    }


    class RefreshFailedException(message: String) : Throwable(message)
}
