/*
 * Refreshes an expired access token inside OkHttp before letting a request go out. Requests pass
 * through unchanged when no access token is stored or the last network status reported by the
 * subscription set up at construction is offline. When TokenUtils reports expiry, one thread at a
 * time re-checks and refreshes synchronously through the API service, saving the new tokens to
 * UserPreferences. The request then carries the stored token in its Authorization header. A failed
 * refresh returns a synthetic response instead of calling the server, and a rejected one also logs
 * the user out.
 */
package com.meldetor.classbuzz.api.interceptors

import android.content.Context
import android.content.Intent
import com.meldetor.classbuzz.api.Headers
import com.meldetor.classbuzz.api.model.LoginResponse
import qualarel.com.zumbacommons.api.model.LoginResponse as SavedLoginResponse
import com.meldetor.classbuzz.api.service.InterceptorsApiService
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.extensions.logToCrashlytics
import com.meldetor.classbuzz.logout.LogoutHelper
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.NetworkStatusManager
import com.meldetor.classbuzz.utils.TokenUtils
import com.meldetor.classbuzz.view.login.LoginActivity
import io.reactivex.functions.Consumer
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Creates new access token using refresh token.
 */
class RefreshTokenInterceptor(
    private val userPreferences: UserPreferences,
    @field:ForApplication @param:ForApplication private val context: Context,
    private val apiService: InterceptorsApiService,
    private val logoutHelper: LogoutHelper,
    networkStatusManager: NetworkStatusManager
) : Interceptor {

    /**
     * Written from the observable's subscription and read on interceptor threads; it stays false
     * until the first emission, so requests go out untouched until then.
     */
    private var hasInternetConnection = false
    private val lockObject = Any()

    init {
        // Cache the last network status so intercept() doesn't have to query it
        networkStatusManager.hasInternetConnectionObservable()
            .subscribe(Consumer { hasInternetConnection -> this.hasInternetConnection = hasInternetConnection })
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (userPreferences.accessToken == null || userPreferences.accessToken!!.isBlank() || !hasInternetConnection) {
            return chain.proceed(request)
        }

        if (TokenUtils().isTokenExpired(userPreferences)) {
            // Threads that find an expired token together wait here, so only the first sends a
            // refresh and the rest see a valid token on the re-check.
            synchronized(lockObject) {
                // Token could have been already refreshed if another thread had a similar request
                if (TokenUtils().isTokenExpired(userPreferences) && !isAlreadyLoggedOut) {
                    if (!refreshToken()) {
                        return ignoredResponse(chain)
                    }
                }
            }
            // Whichever thread did the refresh, the header gets the token now stored in
            // preferences.
            request = addNewAccessToken(request)
        }
        return chain.proceed(request)
    }

    private fun addNewAccessToken(original: Request): Request {
        return original.newBuilder()
            .header("Authorization", Headers.getAuthorizationHeaderValue(userPreferences.accessToken))
            .build()
    }

    /**
     * A null token counts as logged out, the same as an empty one.
     */
    private val isAlreadyLoggedOut: Boolean
        get() = userPreferences.accessToken?.isEmpty() ?: true

    private fun logoutAndShowMainActivity(error: String?) {
        val reason = LogoutHelper.Reason.FAILED_TO_REFRESH_TOKEN
        logoutHelper.logout(reason, Throwable(error))
        // NEW_TASK is needed because the context is the application context, not an activity;
        // CLEAR_TASK drops the existing back stack.
        context.startActivity(LoginActivity.LoginIntentFactory.newIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Returns a made-up response with code 600 instead of performing the request.
     */
    private fun ignoredResponse(chain: Interceptor.Chain): Response {
        // OkHttp's isSuccessful covers only 200–299, so callers see this as a failure, and
        // chain.proceed is never called.
        return Response.Builder()
            .code(600)
            .protocol(Protocol.HTTP_1_1)
            .message("")
            .request(chain.request())
            .build()
    }

    /**
     * Returns true only after new tokens are saved. A non-2xx reply logs out and opens login. A
     * thrown exception, including a null body or missing refresh token hitting `!!`, is only
     * logged and leaves the session in place.
     */
    private fun refreshToken(): Boolean {
        return try {
            log(TAG, "Token expired. Refreshing...")
            val refreshTokenResponse = refreshTokenRequest()
            if (refreshTokenResponse.isSuccessful) {
                userPreferences.saveLoginResponse(refreshTokenResponse.body()!!.let { SavedLoginResponse(it.accessToken, it.expiresIn, it.refreshToken) })
                log(TAG, "Token refreshed")
                true
            } else {
                val errorBody = refreshTokenResponse.errorBody()?.string()
                logErrorToFabric(errorBody)
                logoutAndShowMainActivity(errorBody)
                false
            }
        } catch (e: Exception) {
            logToCrashlytics(TAG, "Exception thrown: ", e)
            false
        }
    }

    private fun refreshTokenRequest(): retrofit2.Response<LoginResponse> {
        val refreshToken = userPreferences.refreshToken!!
        // execute() blocks the interceptor thread while it holds the lock.
        return apiService.refreshToken(refreshToken).execute()
    }

    private fun logErrorToFabric(errorBody: String?) {
        // Adds the save date, expiry and user id so the failure record can be compared with the
        // stored token state.
        val data = "Failed to refresh token with error response: $errorBody , " +
                "token save date: ${userPreferences.tokenSaveDate}, expiresInMillis: ${userPreferences.expiresInInMillis}," +
                " userId: ${userPreferences.userId}"
        logToCrashlytics(TAG, "Token refresh failed. Logging out user.", Throwable(data))
    }

    companion object {
        private val TAG = RefreshTokenInterceptor::class.java.simpleName
    }
}
