/*
 * Logs the user out locally and hands token cleanup to a background LogoutWorker. logout clears
 * preferences, enqueues the worker with the previous tokens, records the reason, signs out of
 * Facebook and clears caches, in that order. Reasons other than a user's click and IGNORE are sent
 * to logToCrashlytics with the connectivity state.
 */
package com.meldetor.classbuzz.logout

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.meldetor.classbuzz.cache.CacheManager
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.extensions.logToCrashlytics
import com.meldetor.classbuzz.facebook.FacebookManager
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.NetworkUtils

import javax.inject.Inject

class LogoutHelper @Inject constructor(
    @ForApplication private val context: Context,
    private val cacheManager: CacheManager,
    private val userPreferences: UserPreferences
) {

    fun logout(reason: Reason, throwable: Throwable? = null) {
        // Both tokens are read before userPreferences.logout() so the worker receives the values
        // held at call time; either may be null.
        val accessToken: String? = userPreferences.accessToken
        val firebaseToken: String? = userPreferences.firebaseToken
        userPreferences.logout()
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(LogoutWorker::class.java).setInputData(workDataOf(
            LogoutWorker.ACCESS_TOKEN_KEY to accessToken, LogoutWorker.FIREBASE_TOKEN_KEY to firebaseToken)).build())
        logReason(reason, throwable)
        FacebookManager.logOutFromFacebook(context)
        cacheManager.clearAllCache()
    }

    private fun logReason(reason: Reason, throwable: Throwable?) {
        // A user's own logout and IGNORE return early, so only the other reasons are logged,
        // together with the throwable.
        if (reason == Reason.IGNORE || reason == Reason.USER_LOGOUT_CLICK) {
            return
        }

        val hasInternetConnection = NetworkUtils.hasInternetConnection(context)
        logToCrashlytics(TAG, "User was logged out because of: $reason" +
                " Had Internet connection? $hasInternetConnection" +
                "Throwable: $throwable")
    }

    enum class Reason {
        USER_LOGOUT_CLICK,
        FAILED_TO_REFRESH_TOKEN,
        FAILED_TO_LOGIN_TO_FIREBASE,
        SUBSCRIPTION_EXPIRED,
        COULD_NOT_FETCH_USER,
        TERMS_NOT_ACCEPTED,
        IGNORE
    }

    companion object {
        private const val TAG = "LogoutHelper"
    }
}
