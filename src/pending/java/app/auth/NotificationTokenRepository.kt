/*
 * Sends the stored notification token to the user API. Tokens from the preferences' token flow are
 * read on the network scheduler and checked with an isNotEmpty predicate, then each token is
 * wrapped in a FirebaseNotificationsToken and passed to updateNotificationToken, with errors
 * routed to TokenErrorHandler and then recovered. Construction also wires the preferences'
 * token-changed flow to TokenOrArrayTypeFunction.
 */
package app.auth

import app.injection.CallbackAdapter
import app.rx.ConsumerAdapter
import app.rx.throttle.Function1Adapter
import app.rx2.recoverSingle
import app.rx2.unwrapResults
import com.meldetor.classbuzz.api.model.FirebaseNotificationsToken
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.Scheduler as w_2

class NotificationTokenRepository(
    val userApi: UserApiService,
    val userPreferences: UserPreferences,
    val networkScheduler: w_2, val uiScheduler: w_2
) {
    /**
     * The token request is built per token inside the mapping function, so each value reaching it
     * gets its own API call.
     */
    val tokenFlow =
        RxJavaPlugins.onAssembly(
            vb.m_2(
                userPreferences.firebaseTokenFlow.I(networkScheduler).w(networkScheduler).unwrapResults(),
                PredicateAdapter({ token: String -> token.isNotEmpty() })
            )
        ).J(Function1Adapter({ token: String ->
            RxJavaPlugins.onAssembly(
                zb.e_2(
                    userApi.updateNotificationToken(FirebaseNotificationsToken(token))
                        .j(networkScheduler),
                    ConsumerAdapter(TokenErrorHandler(this, 0), 1)
                )
            )
                .recoverSingle()
                .k()
        }, 3))

    init {
        // This runs in init, so the token-changed flow is wired when the repository is
        // constructed.
        val tokenChanges = userPreferences.getTokenChangedFlow().unwrapResults().m()
            .I(networkScheduler).w(networkScheduler)
        val onTokenChanged = CallbackAdapter(TokenOrArrayTypeFunction(this, 0), 1)
        rb.b_2.b(vb.u_2.INSTANCE, "onSubscribe is null")
        tokenChanges.G(Cb.c_2(onTokenChanged, vb.u_2.INSTANCE))
    }
}
