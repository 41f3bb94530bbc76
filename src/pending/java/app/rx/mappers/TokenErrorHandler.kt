/*
 * Handles a token-fetch failure by completing the callback first, then logging the throwable
 * through the service's lazily created instance.
 */
package app.rx.mappers

import auth.AuthApi
import auth.TokenCallback
import com.meldetor.auth.ipcservice.AuthIpcService

class TokenErrorHandler (emitter: TokenCallback, val service: AuthIpcService): (Throwable) -> Unit {
    val emitter: AuthApi.AuthCallback = emitter

    override fun invoke(p1: Throwable) {
        emitter.onComplete()
        // Log the error
        service.serviceLazy.value.error("AuthIpcService", "Error when fetching token: $p1", p1)
    }
}
