/*
 * Adapts a Task to a Single. Task success arrives as an Either success, and task failure arrives
 * as an Either error through TaskFailureListener.
 */
package app.storage2

import errors.AppError
import either.Either
import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class TaskSource<T>(private val source: Task<T>) : SingleOnSubscribe<Either<AppError, T>> {

    override fun subscribe(emitter: SingleEmitter<Either<AppError, T>>) {
        // Listeners attach on subscribe, so each subscriber adds its own pair to the same task.
        source.addOnSuccessListener { emitter.onSuccess(Either.TemplateResultSuccess(it)) }
            .addOnFailureListener(TaskFailureListener(emitter))
    }
}
