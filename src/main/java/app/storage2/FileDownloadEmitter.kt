/*
 * Runs a storage download when subscribed. It resolves url to a storage reference, writes the
 * object into outputFile, and reports the outcome through the emitter.
 */
package app.storage2

import errors.AppError
import either.Either
import android.net.Uri
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

class FileDownloadEmitter(
    private val repository: StorageRepository,
    private val url: String,
    private val outputFile: File,
) : SingleOnSubscribe<Either<AppError, File>> {

    override fun subscribe(emitter: SingleEmitter<Either<AppError, File>>) {
        val storageRepo = this.repository

        // If this throws, Single.create passes the exception to the subscriber as an error.
        val ref = storageRepo.firebaseStorage.getReferenceFromUrl(url)
        val localFile = Uri.fromFile(outputFile)
        // Failures reach onError as raw throwables rather than Either errors, and tryOnError drops
        // them once the subscriber has disposed. Disposal cancels the task.
        ref.getFile(localFile)
            .addOnSuccessListener(DownloadResultEmitter(emitter, outputFile))
            .addOnFailureListener { emitter.tryOnError(it) }
            .also { task ->
                emitter.setCancellable(DownloadTaskCanceller(task))
            }
    }
}
