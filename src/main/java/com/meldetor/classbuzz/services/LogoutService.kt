/*
 * Deletes a notification token in background work. newIntent packs an access token and a firebase
 * token as extras, and onHandleWork reads them back and passes both to
 * tokenDao.deleteNotificationToken. The service stops itself whether that call succeeds or fails.
 * The subscription is kept in disposables until onDestroy. Injection in onCreate has to finish
 * before any work is handled.
 */
package com.meldetor.classbuzz.services

import android.content.Intent
import android.content.Context
import androidx.core.app.JobIntentService
import dagger.android.AndroidInjection as ViewHelpers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.meldetor.classbuzz.dao.NotificationTokenDao as TokenDao
import com.meldetor.classbuzz.extensions.rx.addTo

class LogoutService : JobIntentService() {
    @Inject
    lateinit var tokenDao: TokenDao

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate and before onHandleWork touches the lateinit tokenDao, which
        // would otherwise throw UninitializedPropertyAccessException.
        inject()
    }

    private fun inject() {
        ViewHelpers.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        val accessToken = intent.getStringExtra("extra_access_token")
        val firebaseToken = intent.getStringExtra("extra_firebase_token")

        // newIntent accepts nulls, so if either token is missing the work ends without any
        // deletion or stopSelf call.
        if (accessToken != null && firebaseToken != null) {
            tokenDao.deleteNotificationToken(accessToken, firebaseToken)
                    .subscribe({
                        stopSelf()
                    }, {
                        stopSelf()
                    })
                    .addTo(disposables)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes a deletion that is still pending when the service is destroyed, so its
        // callbacks never fire.
        disposables.clear()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The intent that deletes the notification token of the user logged out; written from its caller (LogoutHelper). */
        fun newIntent(context: Context, accessToken: String?, firebaseToken: String?): Intent =
            Intent(context, LogoutService::class.java)
                .putExtra("extra_access_token", accessToken)
                .putExtra("extra_firebase_token", firebaseToken)
    }
}
