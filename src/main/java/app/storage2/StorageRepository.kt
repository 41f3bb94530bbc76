/*
 * Holds the storage client and extension resolver that the upload and download emitters read, and
 * gates work on Firebase sign-in. It also defines the storage error types.
 */
package app.storage2

import app.auth2.FirebaseLoginManager
import errors.AppError
import app.image.MimeTypeResolver
import either.Either
import app.ixradex.flatMapRight as flatMapEither
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import io.reactivex.Single

class StorageRepository(
    private val firebaseAuthenticator: FirebaseLoginManager,
    val firebaseStorage: FirebaseStorage,
    val fileExtensionProvider: MimeTypeResolver,
) {

    /**
     * Runs function at once when FirebaseAuth has a current user. Otherwise it returns a Single
     * that waits for the first sharedToken item.
     */
    fun <T> runWhenSignedIn(function: () -> Single<Either<AppError, T>>): Single<Either<AppError, T>> {
        if (FirebaseAuth.getInstance().currentUser != null) {
            return function()
        } else {
            // Without a signed-in user, wait for the authenticator's first emission before running
            return firebaseAuthenticator.sharedToken
                .doOnNext {
                    // Because take(1) follows, only the first sharedToken item pushes a value into
                    // tokenSubject.
                    firebaseAuthenticator.tokenSubject.onNext(Any())
                }
                .take(1)
                .singleOrError()
                .flatMapEither(ResultMapper(function))
        }
    }

    /**
     * Adapts function to the Unit-taking callback that flatMapEither expects, and ignores the
     * value.
     */
    private class ResultMapper<T>(val function: () -> Single<Either<AppError, T>>) : (Unit) -> Single<Either<AppError, T>> {
        override fun invoke(p1: Unit): Single<Either<AppError, T>> = function()
    }

    data class UploadError(override val throwable: Throwable) : AppError()

    /**
     * Singleton error for a missing storage object. Any FileNotFoundError compares equal and
     * shares one fixed hash.
     */
    object FileNotFoundError : AppError() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is FileNotFoundError
        }

        override fun hashCode(): Int {
            return 1708364595
        }

        override fun toString(): String {
            return "FileNotFound"
        }
    }

    /**
     * Wraps any task failure other than object-not-found, as reported by TaskFailureListener.
     */
    data class GetUrlError(override val throwable: Throwable) : AppError()
}
