/*
 * Emits an error when Firebase reports no signed-in user; otherwise fetches the user's ID token
 * and lets TokenRefreshCompleteListener emit the result.
 */
package app.auth2

import errors.AppError
import either.Either
import app.rx2.toAppError
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.FlowableEmitter

class TokenRefreshListener(
    val emitter: FlowableEmitter<Either<AppError, Unit>>
) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        val firebaseUser = auth.currentUser
        if (firebaseUser == null) {
            val throwable = Throwable("Firebase user is null")
            emitter.onNext(Either.TemplateResultError<AppError>(throwable.toAppError()))
        } else {
            // With forceRefresh set to false, Firebase returns the cached token unless it has
            // expired.
            firebaseUser.getIdToken(false).addOnCompleteListener(TokenRefreshCompleteListener(emitter))
        }
    }

}
