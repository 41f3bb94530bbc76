/*
 * Drives the app's FirebaseMessagingService directly, without a real push channel. The first test
 * checks that a new push token reaches the stub server by the time the program has started. It
 * also checks that a message with a notification part posts one system notification whose content
 * intent carries the message's data as its payload and leads to MainActivity. The second test
 * checks that each notification keeps its own payload and that a message with only data posts no
 * notification.
 */
package com.meldetor.classbuzz.firebase.messaging

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class PushTest {

    companion object {
        /**
         * Starts this sandbox's stub server before the tests and points the app's settings at it.
         */
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @Test
    fun aNewTokenGoesToTheApiAndAMessageBecomesANotificationThatOpensHome() {
        val user = signIn()
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // The token arrives before the program starts. The assertion after startProgram shows it
        // has been sent for the signed-in user by the time the start settles.
        service.onNewToken("push-token-1")
        startProgram()
        assertEquals("push-token-1", apiServer.notificationTokens[user.id])

        // The gcm.notification keys give the notification its title and body; section_id is the
        // only data key the test expects back.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.title" to "New templates",
            "gcm.notification.body" to "Fresh for spring", "section_id" to "7")))
        val app = RuntimeEnvironment.getApplication()
        // single() means exactly one notification was posted for this message.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("New templates", notification.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(notification.contentIntent).savedIntent
        // The payload holds only the data key section_id, not the gcm keys that built the
        // notification.
        assertEquals(mapOf("section_id" to "7"), opens.getSerializableExtra(NotificationsManager.NOTIFICATION_PAYLOAD))
        // Following the content intent through the app's screens must end on home.
        assertEquals(MainActivity::class.java, followScreens(opens).last().javaClass)
    }

    @Test
    fun eachNotificationOpensWithItsOwnDataAndADataOnlyMessageShowsNone() {
        signIn()
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // This message has data but no notification part. The final set holds only the two titled
        // notifications, so this message posted none.
        service.onMessageReceived(RemoteMessage(bundleOf("section_id" to "5")))
        for (section in listOf("7", "8")) {
            service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.title" to "Section $section",
                "section_id" to section)))
            // a notification's id is the second it came in
            Thread.sleep(1000)
        }
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager).allNotifications
        // Compared as a set, so posting order does not matter. If both messages got the same id,
        // the second would replace the first and one pair would be missing.
        assertEquals(setOf("Section 7" to mapOf("section_id" to "7"), "Section 8" to mapOf("section_id" to "8")),
            notifications.map { it.extras.getString(Notification.EXTRA_TITLE) to
                shadowOf(it.contentIntent).savedIntent.getSerializableExtra(NotificationsManager.NOTIFICATION_PAYLOAD) }.toSet())
    }
}
