/*
 * Builds a Single that uploads one file and yields its download-URL result directly.
 */
package app.storage2

import errors.AppError
import either.Either
import android.net.Uri
import io.reactivex.Single

class UploadSingleFactory(
    private val repository: StorageRepository,
    private val uri: Uri,
    private val dirPath: String,
    private val filename: String,
) : () -> Single<Either<AppError, Uri>> {

    override fun invoke(): Single<Either<AppError, Uri>> {
        val emitter = FileUploadEmitter(
            repository = repository,
            uri = uri,
            dirPath = dirPath,
            filename = filename,
        )
        // flatMap with IdentityFunction subscribes to the inner Single from
        // UploadCompletionHandler. Each subscription starts a new upload.
        return Single.create(emitter)
            .flatMap(IdentityFunction)
    }
}
