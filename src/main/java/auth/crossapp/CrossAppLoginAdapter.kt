/*
 * Connects the cross-app token query to RxJava. Subscribing installs a TokenFetchListener on the
 * owner's IPC client, which later completes the Single, and then starts querying the other apps.
 * owner must be a CrossAppLoginManager for subscribe and an Observable for apply, or the cast
 * throws.
 */
package auth.crossapp

import auth.ipc.model.TokenResult
import io.reactivex.Observable
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function
import result.Result as OptionalValue

class CrossAppLoginAdapter (val owner: Any) :
    SingleOnSubscribe<OptionalValue<TokenResult>>, Function<Any, Any> {
    override fun subscribe(emitter: SingleEmitter<OptionalValue<TokenResult>>) {
        val loginManager = owner as CrossAppLoginManager
        val authClient = loginManager.authIpcClientManager
        val listener = TokenFetchListener(loginManager, emitter)
        authClient.listener = listener
        // every app except this one is asked for a token
        authClient.appsToQueryIterator = authClient.appsToQuery
            .filter { it.packageName != authClient.context.packageName }
            .iterator()
        authClient.queryNextApp()
    }

    override fun apply(t: Any): Any = owner as Observable<*>
}
