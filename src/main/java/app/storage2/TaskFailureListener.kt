/*
 * Converts a failed task into a successful Single that carries an Either error, so subscribers see
 * storage failures as values instead of through onError.
 */
package app.storage2

import errors.AppError
import either.Either
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.storage.StorageException
import io.reactivex.SingleEmitter

class TaskFailureListener(private val emitter: SingleEmitter<*>) : OnFailureListener {

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        val error = e as? StorageException
        // Only a StorageException with ERROR_OBJECT_NOT_FOUND maps to FileNotFoundError. Any other
        // exception, including non-storage ones for which the safe cast yields null, becomes
        // GetUrlError.
        val actual: Either<AppError, Any> = if (error?.errorCode == StorageException.ERROR_OBJECT_NOT_FOUND) {
            Either.TemplateResultError(StorageRepository.FileNotFoundError)
        } else {
            Either.TemplateResultError(StorageRepository.GetUrlError(e))
        }
        (emitter as SingleEmitter<Either<AppError, Any>>).onSuccess(actual)
    }
}
