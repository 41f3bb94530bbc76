/*
 * Posts notifications that open MainActivity and carry a string map of data. Because the class is
 * a singleton, the init block creates the notification channel once, before any notify call needs
 * it on API 26 and above. showNotification builds a PendingIntent and a notification that share a
 * time-derived id, then posts them under CHANNEL_ID.
 */
package com.meldetor.classbuzz.firebase.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.NotificationCompat
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.dagger.ForApplication
import androidx.core.content.ContextCompat
import com.meldetor.classbuzz.view.main.MainActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsManager
/**
 * The constructor context is used only to obtain the NotificationManager; showNotification builds
 * everything from the context it is given.
 */
@Inject constructor(@ForApplication context: Context) {

  private val notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  init {
    createChannel(notificationManager)
  }

  fun showNotification(
      context: Context,
      title: String?,
      messageBody: String?,
      data: HashMap<String, String>?
  ) {
    val intent = Intent(context, MainActivity::class.java).apply {
      // A null map is allowed; the receiving side reads it under NOTIFICATION_PAYLOAD.
      putExtra(NOTIFICATION_PAYLOAD, data)
      // If MainActivity is already in the task, the activities above it are cleared.
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    // The id also serves as the PendingIntent request code, so each notification gets its own
    // PendingIntent. With FLAG_UPDATE_CURRENT, a repeated id replaces the extras of the earlier
    // intent.
    val notificationId = generateNotificationId()
    val pendingIntent =
        PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )

    // On API 26 and above, the channel's importance decides whether a sound plays, not setSound.
    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification_small)
        .setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_notification_large
            )
        )
        .setContentTitle(title)
        .setContentText(messageBody)
        .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(messageBody))
        .setAutoCancel(true)
        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setContentIntent(pendingIntent)

    notificationManager.notify(notificationId, notificationBuilder.build())
  }

  private fun createChannel(notificationManager: NotificationManager) {
    // NotificationChannel exists only from API 26, and older versions need no channel.
    if (SDK_INT < Build.VERSION_CODES.O) return

    val name = CHANNEL_NAME
    val importance = NotificationManager.IMPORTANCE_LOW
    val mChannel = NotificationChannel(CHANNEL_ID, name, importance)

    // Creating a channel whose id already exists does not add a second channel.
    notificationManager.createNotificationChannel(mChannel)
  }

  private fun generateNotificationId(): Int {
    // The id is the number of seconds since the epoch, wrapped to fit an Int; for example,
    // 2,147,483,650 s becomes 3. Two notifications posted within the same second share an id, so
    // the second replaces the first.
    return ((System.currentTimeMillis() / 1000L) % Int.MAX_VALUE).toInt()
  }

  companion object {
    private const val CHANNEL_NAME = "Notifications"
    private const val CHANNEL_ID = "com.meldetor.classbuzz.default_notification_channel_id"

    const val NOTIFICATION_PAYLOAD = "notification"
  }
}
