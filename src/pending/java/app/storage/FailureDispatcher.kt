/*
 * Routes a failed task by kind. Kind 0 forwards the exception message through the target, whose
 * message may be null. Any other kind completes the target emitter successfully with a Left
 * holding the converted error, so the failure reaches subscribers as a value, not an error signal.
 */
package app.storage

import app.rx2.toAppError
import arrow.core.Either
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.SingleEmitter

class FailureDispatcher(val target: Any?, val kind: Int) : OnFailureListener {
    override fun onFailure(e: java.lang.Exception) {
        when (kind) {
            0 -> {
                val message = e.message
                val listener = target as U5.f_2
                listener.a.execute(B0.g_2(1, listener.b, message))
            }
            else -> {
                val emitter = target as SingleEmitter<Any?>
                emitter.onSuccess(Either.Left(e.toAppError()))
            }
        }
    }
}
