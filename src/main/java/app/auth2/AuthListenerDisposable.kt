/*
 * Removes a Firebase auth state listener when the owning Rx emission is cancelled, ending its
 * callbacks.
 */
package app.auth2

import com.google.firebase.auth.FirebaseAuth
import io.reactivex.functions.Cancellable

class AuthListenerDisposable(
    val auth: FirebaseAuth,
    val authStateListener: TokenRefreshListener
) : Cancellable {
    override fun cancel() {
        auth.removeAuthStateListener(authStateListener)
    }

}
