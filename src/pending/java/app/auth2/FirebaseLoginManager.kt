package app.auth2

import app.adapters.ObjectFunctionAdapter
import app.dialog.AuthStateEmitter
import errors.AppError
import either.Either
import app.image.NetworkStatusManager
import app.login.LoginEventFunction
import app.media.MediaStreamMapper
import app.rx.throttle.DelegatingAdapter
import app.rx.throttle.Function1Mapper
import app.rx2.MappingFunction
import app.rx2.flatMapEitherFlowable
import app.rx2.flatMapRights
import app.rx2.recoverSingle
import app.rx2.unwrapResults
import colorpicker.ActionHandler
import colorpicker.RxFunctionAdapter
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.meldetor.classbuzz.api.model.FirebaseTokenRequest
import com.meldetor.classbuzz.api.model.FirebaseTokenResponse
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject as OffsetSubject
import java.net.UnknownHostException

class FirebaseLoginManager(
    val apiService: UserApiService,
    userPreferences: UserPreferences,
    networkScheduler: Scheduler,
    rxAuth: AuthDependencies,
    val networkStatusManager: NetworkStatusManager
) {

    val tokenSubject: OffsetSubject<Any> = OffsetSubject.create()

    val sharedToken: Flowable<Either<AppError, Unit>>
    val authState: Flowable<Unit>

    init {
        val maybeUserId = tokenSubject
            .observeOn(networkScheduler)
            .switchMap(DelegatingAdapter(userPreferences, 4))
        sharedToken = maybeUserId
            .unwrapResults()
            .switchMap(MappingFunction(
                { appUserId ->
                    val requestBody = FirebaseTokenRequest(appUserId as String)
                    apiService.getFirebaseToken(requestBody).recoverSingle().toFlowable()
                },
                1
            ))
            .flatMapEitherFlowable { firebaseTokenResponse ->
                firebaseTokenResponse as FirebaseTokenResponse
                val apiToken = firebaseTokenResponse.token
                Flowable.create(DeviceAuthSubscribe(rxAuth, apiToken), BackpressureStrategy.BUFFER)
                    .subscribeOn(rxAuth.uiScheduler)
            }
            .flatMapEitherFlowable { _ ->
                val firebaseAuth = FirebaseAuth.getInstance()
                val firebaseTokenFlowable = Flowable.create(AuthStateEmitter(firebaseAuth, 3), BackpressureStrategy.LATEST)
                firebaseTokenFlowable.startWith(Either.TemplateResultSuccess<AppError, Unit>(Unit as Unit))
            }
            .share()

        val maybeError = MediaStreamMapper.lefts(sharedToken)
            .toObservable()
            .filter(RxFunctionAdapter(NetworkErrorFilter))

        authState = sharedToken.flatMapRights()

        maybeError
            .switchMap(ObjectFunctionAdapter(LoginEventFunction(this, 1), 4))
            .subscribe(Function1Mapper(ActionHandler(this, 1), 3))
    }

    object NetworkErrorFilter : (AppError) -> Boolean {
        override fun invoke(error: AppError): Boolean {
            return error.throwable is FirebaseNetworkException
                    || error.throwable is UnknownHostException
                    || error.throwable?.cause is FirebaseNetworkException
                    || error.throwable?.cause is UnknownHostException
        }
    }
}
