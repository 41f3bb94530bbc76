/*
 * Adapts token refresh to RxJava. As a SingleOnSubscribe it runs a blocking refresh and emits the
 * login body or an error. As a Function it forwards each value to a wrapped predicate, so delegate
 * must hold the type matching the method that is used.
 */
package auth

import qualarel.com.zumbacommons.api.model.LoginResponse
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function
import java.util.concurrent.CancellationException

/**
 * Holds either a [TokenRefresher] (used by [subscribe]) or a predicate function (used by [apply]).
 */
class TokenRefreshAdapter(
        private val delegate: Any?
) : SingleOnSubscribe<LoginResponse>, Function<Any, Boolean> {

    override fun subscribe(emitter: SingleEmitter<LoginResponse>) {
        val tokenRefresher = delegate as TokenRefresher
        // CancellationException is rethrown and leaves subscribe. Every other failure is emitted
        // through onError.
        val response = try {
            tokenRefresher.refreshToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emitter.onError(e)
            return
        }
        // A null response means no refresh token was stored. A non-successful response is reported
        // with its status code.
        if (response != null) {
            if (response.isSuccessful) {
                emitter.onSuccess(response.body()!!)
            } else {
                emitter.onError(
                        TokenRefresher.RefreshFailedException("Failed to refresh token: ${response.code()}")
                )
            }
        } else {
            emitter.onError(
                    IllegalStateException("Refresh token is missing")
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Boolean {
        return (delegate as (Any) -> Boolean)(value)
    }
}
