/*
 * Receives completion of a string-producing Task. On success it passes the result to the owning
 * repository's applyToken; on failure it logs a warning with the task's exception.
 */
package app.auth

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class NotificationTokenListener(
    private val owner: NotificationTokenRepository,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // task.result is only read after isSuccessful is true.
            owner.applyToken(task.result)
        } else {
            Log.w("NotificationTokenDao", task.exception)
        }
    }
}
