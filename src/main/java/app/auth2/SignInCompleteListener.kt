/*
 * Turns a completed Firebase custom-token sign-in task into a single Either emission, followed by
 * completion of the emitter.
 */
package app.auth2

import errors.AppError
import either.Either
import app.rx2.toAppError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import io.reactivex.Emitter
import java.util.Objects

class SignInCompleteListener(
    val apiToken: String,
    val emitter: Emitter<Either<AppError, Unit>>
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        // A successful task emits Unit; the user id is not passed on.
        if (task.isSuccessful) {
            val userId = task.result?.user?.uid
            emitter.onNext(Either.TemplateResultSuccess(Unit as Unit))
            emitter.onComplete()
        } else {
            val exceptionText = Objects.toString(task.exception)
            // The message reads "Couldn't sign in to firebase: null" when the task carries no
            // exception, because Kotlin string concatenation renders null as "null".
            val throwable = Throwable(
                "Couldn't sign in to firebase: " +
                task.exception?.message
            , task.exception)
            emitter.onNext(Either.TemplateResultError<AppError>(throwable.toAppError()))
            emitter.onComplete()
        }
    }

}
