/*
 * Success continuation that ignores the incoming remote config update and completes with a null
 * Void result. Its static helper reads a Boolean flag by index and throws a NullPointerException
 * naming message when that flag is null.
 */
package remoteconfig

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class EmptyResultContinuation : SuccessContinuation<com.google.firebase.remoteconfig.internal.c_2.a_2, Void> {
    companion object {
        @JvmStatic
        fun getBooleanValue(flag: Lc.b_2.a_2, index: Int, message: String): Boolean {
            return flag.c(index) ?: throw NullPointerException("$message must not be null")
        }
    }

    override fun then(update: com.google.firebase.remoteconfig.internal.c_2.a_2?): Task<Void> = Tasks.forResult(null)
}
