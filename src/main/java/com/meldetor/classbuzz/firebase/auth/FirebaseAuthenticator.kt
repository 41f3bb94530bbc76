/*
 * Signs the user in to Firebase each time a signal is pushed onto a PublishProcessor. It reads the
 * stored user id once, asks the server for a custom token, signs in with that token, and then
 * emits the token refresh results. Every step carries an Either, so failures arrive as Left values
 * and do not end the stream. One shared chain feeds two branches: a public stream of successes,
 * and an error branch. When an error is classified as a connection failure, the error branch waits
 * for the network to come back and then triggers the login again.
 */
package com.meldetor.classbuzz.firebase.auth

import arrow.core.Either
import arrow.core.right
import com.meldetor.classbuzz.api.model.FirebaseTokenRequest
import com.meldetor.classbuzz.api.model.FirebaseTokenResponse
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.extensions.rx.onlyLeft as onlyError
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.extensions.rx.passIfTrue
import com.meldetor.classbuzz.extensions.rx.switchMapRightWithEither
import com.meldetor.classbuzz.extensions.rx.toResult
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.NetworkStatusManager
import com.meldetor.classbuzz.utils.NetworkUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAuthenticator @Inject constructor(
    private val apiService: UserApiService,
    userPreferences: UserPreferences,
    @NetworkScheduler val networkScheduler: Scheduler,
    rxAuth: FirebaseRxAuth,
    private val networkStatusManager: NetworkStatusManager
) {

    /**
     * Each item sent here starts a new attempt. The switchMap steps below drop any attempt that is
     * still running.
     */
    private val loginToFirebase = PublishProcessor.create<Any>()

    private val loginToFirebaseObservable: Flowable<Either<DefaultError, Unit>>
    private val networkIssueObservable: Observable<DefaultError>

    val loginToFirebaseSucceed: Flowable<Unit>

    init {
        // The share() call lets the error branch and the success branch use one upstream
        // subscription, so a trigger runs the server call and the sign-in only once.
        loginToFirebaseObservable = loginToFirebase.observeOn(networkScheduler)
            .switchMap { userPreferences.userIdFlow.take(1) }
            .onlyDefined()
            .switchMap { userId -> getFirebaseTokenFromApi(userId).toFlowable() }
            .switchMapRightWithEither { tokenResponse -> rxAuth.signInToFirebase(tokenResponse.token) }
            .switchMapRightWithEither {
                // emit the sign-in success first, followed by the token refresh results
                rxAuth.refreshTokenIfNeeded()
                    .startWith(it.right())
            }
            .share()

        // Keeps only Left errors that NetworkUtils classifies as Firebase internet connection
        // errors.
        networkIssueObservable = loginToFirebaseObservable
            .onlyError()
            .toObservable()
            .filter { NetworkUtils.firebaseInternetConnectionError(it) }

        loginToFirebaseSucceed = loginToFirebaseObservable.onlySuccess()

        // This subscription connects the shared chain at construction, so triggers work even
        // before any outside subscriber appears.
        loginToFirebaseWhenNetworkBecameActive()
    }

    private fun loginToFirebaseWhenNetworkBecameActive() {
        // skip(1) drops the first connectivity emission, and passIfTrue with take(1) then waits
        // for the first later true value. If another network error arrives first, switchMap
        // replaces the pending wait.
        networkIssueObservable.switchMap {
            networkStatusManager.hasInternetConnectionObservable()
                .skip(1)
                .passIfTrue()
                .take(1)
        }.subscribe {
            loginToFirebase()
        }
    }

    /**
     * toResult turns the server response into the Either that the switchMapRightWithEither steps
     * expect.
     */
    private fun getFirebaseTokenFromApi(userId: String): Single<Either<DefaultError, FirebaseTokenResponse>> =
        apiService.getFirebaseToken(FirebaseTokenRequest(userId)).toResult()

    /**
     * Sign the user in to Firebase using a Custom Auth Token which we get from our server.
     */
    fun loginToFirebase() {
        // The payload means nothing; the item only acts as a trigger signal.
        loginToFirebase.onNext(Any())
    }

    companion object {
        const val TAG = "FirebaseAuthenticator"
    }
}
