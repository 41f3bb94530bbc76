/*
 * Turns a finished download snapshot into a successful Single result that carries the local output
 * file.
 */
package app.storage2

import errors.AppError
import either.Either
import com.google.firebase.storage.FileDownloadTask
import io.reactivex.SingleEmitter
import java.io.File

class DownloadResultEmitter(
    private val emitter: SingleEmitter<Either<AppError, File>>,
    private val outputFile: File,
) : (FileDownloadTask.TaskSnapshot) -> Unit {

    override fun invoke(p1: FileDownloadTask.TaskSnapshot) {
        // The snapshot is ignored, so the result is always the file passed in at construction.
        emitter.onSuccess(Either.TemplateResultSuccess(outputFile))
    }
}
