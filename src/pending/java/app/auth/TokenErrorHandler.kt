/*
 * Kind 0 clears the stored Firebase token and logs the input, which must be a Throwable, then
 * returns Unit; any other kind calls d on the input with target and returns null.
 */
package app.auth

import app.view.logException
import kotlin.jvm.internal.Lambda

class TokenErrorHandler(val target: Any, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            (target as NotificationTokenRepository).userPreferences.setFirebaseToken(null)
            logException("NotificationsTokenDao", "Could not update notification token", input as Throwable)
            Unit
        }
        else -> {
            (input as gd.f_2).d(target as sc.e_2)
            null
        }
    }
}
