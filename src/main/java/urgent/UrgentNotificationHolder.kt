/*
 * Plain holder that pairs an urgent message repository with an Android Context and has no
 * behavior.
 */
package urgent

import android.content.Context
import app.urgent.UrgentMessageRepository

class UrgentNotificationHolder(
    val firebaseUrgentNotification: UrgentMessageRepository,
    val context: Context
)
