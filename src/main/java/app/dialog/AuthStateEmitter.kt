/*
 * Adapts one stored `source` object to three RxJava roles. As a Flowable source, it treats
 * `source` as `FirebaseAuth`, registers a `TokenRefreshListener` built around the emitter, and
 * attaches a cancellable built from both. As a `Consumer` or `Function`, it casts `source` to a
 * one-argument lambda and calls it with the incoming value.
 */
package app.dialog

import app.auth2.AuthListenerDisposable
import app.auth2.TokenRefreshListener
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import either.Either
import errors.AppError
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class AuthStateEmitter(val source: Any, val kind: Int) :
        Consumer<Any>, Function<Any, Any>, FlowableOnSubscribe<Either<AppError, Unit>> {
    @Throws(Exception::class)
    override fun subscribe(emitter: FlowableEmitter<Either<AppError, Unit>>) {
        val auth = source as FirebaseAuth
        val tokenRefreshListener = TokenRefreshListener(emitter)
        auth.addAuthStateListener(tokenRefreshListener)
        // RxJava runs the cancellable when the subscriber cancels or the emitter terminates.
        emitter.setCancellable(AuthListenerDisposable(auth, tokenRefreshListener))
    }

    @Throws(Exception::class)
    override fun accept(t: Any) {
        val function = source as (Any?) -> Any?
        function.invoke(t)
    }

    @Throws(Exception::class)
    override fun apply(t: Any): Any =
            when (kind) {
                1 -> (source as (Any) -> Any).invoke(t)
                else -> (source as (Any) -> Any).invoke(t)
            }
}
