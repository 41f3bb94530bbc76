/*
 * Builds a fresh download Single on each call, with FileDownloadEmitter doing the work.
 */
package app.storage2

import errors.AppError
import either.Either
import io.reactivex.Single
import java.io.File

class DownloadSingleFactory(
    private val repository: StorageRepository,
    private val url: String,
    private val outputFile: File,
) : () -> Single<Either<AppError, File>> {

    override fun invoke(): Single<Either<AppError, File>> {
        // Nothing is downloaded until subscription, and each subscriber starts its own download
        // into the same outputFile.
        return Single.create(
            FileDownloadEmitter(
                repository = repository,
                url = url,
                outputFile = outputFile,
            )
        )
    }
}
