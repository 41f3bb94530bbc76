package app.rx.mappers

import auth.AuthApi
import auth.TokenCallback
import token.TokenResult

/**
 * Forwards each token result to the callback unchanged.
 */
class ResultHandler(emitter: TokenCallback) : (TokenResult) -> Unit {
    val emitter: AuthApi.AuthCallback = emitter

    override fun invoke(p1: TokenResult) {
        // Call the callback method with the token result
        emitter.onTokenReceived(p1)
    }
}
