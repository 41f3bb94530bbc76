/*
 * Handles incoming push messages and token changes. Each message goes to Iterable first. Only
 * messages that Iterable does not take and that carry a notification payload are passed to the
 * injected NotificationsManager, along with a copy of their data. A new token registers the device
 * for push with Iterable and is saved for a signed-in user.
 */
package com.meldetor.classbuzz.firebase.messaging

import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.meldetor.classbuzz.preferences.UserPreferences
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.meldetor.classbuzz.firebase.messaging.NotificationsManager
import com.iterable.iterableapi.IterableApi

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var notificationsManager: NotificationsManager

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate and before any message callback. Both lateinit
        // fields would throw if they were read before being assigned.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Messages handled by Iterable are not shown a second time.
        if(IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage)){
           return
        }

        // Data-only messages have no notification block, so they stop here and are never shown.
        val notification : RemoteMessage.Notification = remoteMessage.notification ?: return
        val remoteMessageData = remoteMessage.data

        notificationsManager.showNotification(
            this,
            title = notification.title,
            messageBody = notification.body,
            data = remoteMessageData?.let { HashMap<String, String>(it) }
        )
    }

    override fun onNewToken(refreshedToken: String) {
        Log.d(FCM_TAG, "New Firebase Token generated: ${IterableFirebaseMessagingService.getFirebaseToken()}")
        IterableApi.getInstance().registerForPush()

        // The token is stored only while a user id is set. When no user is signed in, the new
        // token is not saved here.
        if (userPreferences.userId != null)
            userPreferences.updateFirebaseToken(refreshedToken)
    }

    companion object {
        private const val FCM_TAG = "itblFCMMessagingService"
    }
}
