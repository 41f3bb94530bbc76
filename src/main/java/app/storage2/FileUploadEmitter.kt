/*
 * Uploads a local uri under dirPath/filename, adding an extension when the resolver finds one. On
 * success it emits a second Single that fetches the download URL, which UploadCompletionHandler
 * builds. Upload failures are emitted as errors, and disposal cancels the upload.
 */
package app.storage2

import errors.AppError
import either.Either
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FileUploadEmitter(
    private val repository: StorageRepository,
    private val uri: Uri,
    private val dirPath: String,
    private val filename: String,
) : SingleOnSubscribe<Single<Either<AppError, Uri>>> {

    override fun subscribe(emitter: SingleEmitter<Single<Either<AppError, Uri>>>) {
        val storageRepo = this.repository

        val extension = storageRepo.fileExtensionProvider.extensionFor(uri)
        // For example, dirPath "avatars", filename "me" and extension "png" give "avatars/me.png",
        // while a null extension gives "avatars/me".
        val filePath = if (extension != null) {
            "$dirPath/$filename.$extension"
        } else {
            "$dirPath/$filename"
        }
        FirebaseCrashlytics.getInstance().log("Uploading uri: $uri to path: $filePath")
        val ref = storageRepo.firebaseStorage.reference.child(filePath)

        // Failures here reach onError as raw throwables, unlike download-URL failures, which
        // TaskSource turns into Either errors.
        ref.putFile(uri)
            .addOnSuccessListener(UploadCompletionHandler(emitter, storageRepo))
            .addOnFailureListener { emitter.tryOnError(it) }
            .also { task ->
                emitter.setCancellable(UploadTaskCanceller(task))
            }
    }
}
