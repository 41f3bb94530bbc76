/*
 * Holds the Android context and UI scheduler that the Firebase sign-in flow needs.
 */
package app.auth2

import android.content.Context
import io.reactivex.Scheduler

class AuthDependencies(
    val context: Context,
    val uiScheduler: Scheduler
)
