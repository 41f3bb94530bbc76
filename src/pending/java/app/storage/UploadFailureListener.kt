package app.storage

import app.uploads.StorageError
import arrow.core.Either
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.internal.api.FirebaseNoSignedInUserException
import io.reactivex.Single
import io.reactivex.SingleEmitter

// Kind 0: a missing auth API or signed-out user yields a null token, any other failure
// is reported with its message. Other kinds log the failed upload and emit an upload error.
class UploadFailureListener(val target: Any?, val kind: Int) : OnFailureListener {
    override fun onFailure(e: java.lang.Exception) {
        when (kind) {
            0 -> {
                val listener = target as U5.f_2
                // Any other failure reaches the listener's executor with its message.
                if (e !is FirebaseApiNotAvailableException && e !is FirebaseNoSignedInUserException) {
                    val message = e.message
                    listener.a.execute(B0.g_2(1, listener.b, message))
                } else {
                    listener.a(null)
                }
            }
            else -> {
                val emitter = target as SingleEmitter<Any?>
                // Logged before emitting, so the log holds the exception even if the subscriber
                // throws.
                FirebaseCrashlytics.getInstance().log("Error uploading file, exception: $e")
                // The emitted value is itself a Single holding the Left; the outer Single never
                // calls onError.
                emitter.onSuccess(Single.just(Either.Left(StorageError.UploadError(e))))
            }
        }
    }
}
