/*
 * Handles a finished upload by emitting a Single that yields the uploaded object's download URL.
 * The URL request starts here, when downloadUrl is read, but its result reaches a listener only
 * once the emitted Single is subscribed.
 */
package app.storage2

import errors.AppError
import either.Either
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.UploadTask
import io.reactivex.Single
import io.reactivex.SingleEmitter

class UploadCompletionHandler(
    private val emitter: SingleEmitter<Single<Either<AppError, Uri>>>,
    private val repository: StorageRepository,
) : (UploadTask.TaskSnapshot) -> Unit {

    override fun invoke(taskSnapshot: UploadTask.TaskSnapshot) {
        FirebaseCrashlytics.getInstance().log("File uploaded successfully")
        val downloadUri = taskSnapshot.storage.downloadUrl
        // The URL result is wrapped in a Single rather than awaited, so the outer upload Single
        // completes right away.
        val downloadTask = Single.create(TaskSource(downloadUri))
        emitter.onSuccess(downloadTask)
    }
}
