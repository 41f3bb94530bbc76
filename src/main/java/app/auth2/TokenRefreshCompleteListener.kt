/*
 * Converts an ID-token fetch result into an Either emission without completing the emitter, so
 * later auth changes can still emit.
 */
package app.auth2

import errors.AppError
import either.Either
import app.rx2.toAppError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import io.reactivex.FlowableEmitter

class TokenRefreshCompleteListener(
    val emitter: FlowableEmitter<Either<AppError, Unit>>
) : OnCompleteListener<GetTokenResult> {
    override fun onComplete(task: Task<GetTokenResult>) {
        // The result may only be read from a successful task
        val token = if (task.isSuccessful) task.result?.token else null
        // A successful task that returns a null token still counts as a failure.
        if (task.isSuccessful && token != null) {
            emitter.onNext(Either.TemplateResultSuccess(Unit as Unit))
        } else {
            // If the task has no exception, the message ends in "null" and the cause is null.
            val throwable = Throwable("Couldn't refresh firebase token. " + task.exception?.message, task.exception)
            emitter.onNext(Either.TemplateResultError<AppError>(throwable.toAppError()))
        }
    }

}
