/*
 * Builds the Firebase login pipeline: each value pushed into tokenSubject reads the current user
 * id and asks the API for a custom token. It then signs in through DeviceAuthSubscribe and follows
 * Firebase auth state. The shared result splits into authState, which carries successes, and a
 * retry loop that re-triggers tokenSubject after network failures once connectivity returns.
 */
package app.auth2

import app.dialog.AuthStateEmitter
import errors.AppError
import either.Either
import app.image.NetworkStatusManager
import app.rx2.filterLeftResults
import app.rx2.flatMapEitherFlowable
import app.rx2.flatMapRights
import app.rx2.recoverSingle
import app.rx2.unwrapResults
import com.meldetor.classbuzz.extensions.rx.passIfTrue
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.meldetor.classbuzz.api.model.FirebaseTokenRequest
import com.meldetor.classbuzz.api.model.FirebaseTokenResponse
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import java.net.UnknownHostException

class FirebaseLoginManager(
    val apiService: UserApiService,
    userPreferences: UserPreferences,
    networkScheduler: Scheduler,
    rxAuth: AuthDependencies,
    val networkStatusManager: NetworkStatusManager
) {

    /**
     * Nothing happens until a value is pushed here; PublishProcessor drops values sent before
     * anything subscribes.
     */
    val tokenSubject: PublishProcessor<Any> = PublishProcessor.create()

    val sharedToken: Flowable<Either<AppError, Unit>>
    val authState: Flowable<Unit>

    init {
        // switchMap cancels any in-flight attempt when a new trigger arrives, and take(1) reads
        // only the current user id.
        val maybeUserId = tokenSubject
            .observeOn(networkScheduler)
            .switchMap { userPreferences.userIdFlow.take(1) }
        sharedToken = maybeUserId
            .unwrapResults()
            .switchMap(
                { appUserId ->
                    val requestBody = FirebaseTokenRequest(appUserId as String)
                    // The request is wrapped into an Either, so API failures flow on as error
                    // values instead of terminating the stream.
                    apiService.getFirebaseToken(requestBody).recoverSingle().toFlowable()
                }
            )
            .flatMapEitherFlowable { firebaseTokenResponse ->
                firebaseTokenResponse as FirebaseTokenResponse
                val apiToken = firebaseTokenResponse.token
                // Sign-in is subscribed on the UI scheduler.
                Flowable.create(DeviceAuthSubscribe(rxAuth, apiToken), BackpressureStrategy.BUFFER)
                    .subscribeOn(rxAuth.uiScheduler)
            }
            .flatMapEitherFlowable { _ ->
                val firebaseAuth = FirebaseAuth.getInstance()
                val firebaseTokenFlowable = Flowable.create(AuthStateEmitter(firebaseAuth, 3), BackpressureStrategy.LATEST)
                // A success is emitted at once after sign-in, before the first auth state callback
                // arrives.
                firebaseTokenFlowable.startWith(Either.TemplateResultSuccess(Unit))
            }
            .share()

        // Only errors that NetworkErrorFilter accepts lead to a retry; all other errors are left
        // for subscribers to see.
        val maybeError = sharedToken.filterLeftResults()
            .filter { NetworkErrorFilter(it) }

        authState = sharedToken.flatMapRights()

        // skip(1) drops the first connectivity emission, so the retry waits for a later change.
        // This subscription also keeps the shared chain connected from construction onward.
        maybeError
            .switchMap { networkStatusManager.hasInternetConnectionObservable().skip(1).passIfTrue().take(1) }
            .subscribe { tokenSubject.onNext(Any()) }
    }

    /**
     * Matches Firebase network or unknown-host failures, either as the error's own throwable or as
     * its direct cause.
     */
    object NetworkErrorFilter : (AppError) -> Boolean {
        override fun invoke(error: AppError): Boolean {
            return error.throwable is FirebaseNetworkException
                    || error.throwable is UnknownHostException
                    || error.throwable?.cause is FirebaseNetworkException
                    || error.throwable?.cause is UnknownHostException
        }
    }
}
