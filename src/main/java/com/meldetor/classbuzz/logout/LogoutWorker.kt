package com.meldetor.classbuzz.logout

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.meldetor.classbuzz.dao.NotificationTokenDao

/**
 * Written from its callers (AppComponent's worker map, logout.LogoutWorkerFactory): deletes the notification token of
 * the logged-out user from the API, the work LogoutService does for the tokens in its input data.
 */
class LogoutWorker(
    context: Context,
    params: WorkerParameters,
    private val tokenDao: NotificationTokenDao
) : Worker(context, params) {

    override fun doWork(): Result {
        val accessToken = inputData.getString(ACCESS_TOKEN_KEY)
        val firebaseToken = inputData.getString(FIREBASE_TOKEN_KEY)
        if (accessToken == null || firebaseToken == null) {
            return Result.success()
        }
        return try {
            tokenDao.deleteNotificationToken(accessToken, firebaseToken).blockingGet()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object {
        const val ACCESS_TOKEN_KEY = "extra_access_token"
        const val FIREBASE_TOKEN_KEY = "extra_firebase_token"
    }
}
