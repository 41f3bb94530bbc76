/*
 * Runs a login attempt as an RxJava Single of Either values and turns it into a LoginState for the
 * view. The token and email entry points both feed processLoginStream. It saves the login
 * response, fetches the user item list, maps it through accessTypeMapper and turns any Left into
 * LoginState.Error. It then clears the session store on any non-Success state, reports the outcome
 * to analytics and switches to uiScheduler. A Left at any stage skips the later Right steps and
 * ends as an error state.
 */
package login2

import app.api.Loader
import app.api.LoginProvider
import app.api.Provider
import app.api.SessionStore
import errors.AppError as ApiError
import errors.HttpError
import qualarel.com.zumbacommons.api.model.LoginResponse
import app.session.ItemList
import either.Either
import app.login.LoginError
import app.login.UserAccessType
import app.playback.PlaybackListener
import app.ixradex.catchAsResult
import app.ixradex.flatMapRight
import app.ixradex.mapLeft
import app.ixradex.mapRight
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Responsible for handling login logic on interactor level
 */
class LoginInteractor(
    val userRepository: Provider<ItemList>,
    val tokenRepository: SessionStore,
    val loginRepository: Loader,
    val analytics: PlaybackListener,
    val accessTypeMapper: AccessTypeMapper,
    val uiScheduler: Scheduler
) {
    /**
     * Performs login network request and builds state to update view.
     */
    fun loginWithToken(x: Either<out ApiError, String>, loginProvider: LoginProvider): Single<LoginState> = Single.just<Either<ApiError, String>>(x)
        .flatMapRight { token ->
            loginRepository.loadWithParams(token, loginProvider)
                .catchAsResult()
                .mapLeft { error ->
                    when (error.statusCode) {
                        // HTTP 403 becomes LoginError.Forbidden; every other error, including
                        // non-HTTP ones whose statusCode is null, passes through unchanged.
                        403 -> LoginError.Forbidden
                        else -> error
                    }
                }
        }
        .let {
            // The provider only picks the access type reported by sendTrackingEvents; a Left token
            // input still reaches processLoginStream and is tracked as an error under this type.
            val userAccessType = when (loginProvider) {
                LoginProvider.Google -> UserAccessType.GOOGLE
                LoginProvider.Facebook -> UserAccessType.FACEBOOK
                LoginProvider.Apple -> UserAccessType.APPLE
            }
            processLoginStream(it, userAccessType)
        }

    /** Logs in with an email and a password (written from its caller, SignInPresenter.loginWithEmail). */
    fun loginWithEmail(email: String, password: String): Single<LoginState> =
        processLoginStream(loginRepository.loadByKey(email, password).catchAsResult(), UserAccessType.EMAIL)

    fun processLoginStream(
        x: Single<Either<ApiError, LoginResponse>>,
        accessType: UserAccessType
    ): Single<LoginState> {

        // LoginResultHandler saves the response into tokenRepository as a side effect, and also
        // returns the response so the Right value flows on; the save happens before the user list
        // is fetched.
        return x.mapRight { it.also(LoginResultHandler(this)) }
            .flatMapRight {
                // The login response is dropped here; the next Right is the ItemList, and a
                // failing fetch is caught as a Left.
                userRepository
                    .get()
                    .catchAsResult()
            }
            .mapRight(accessTypeMapper::map)
            .map { result -> when (result) { is Either.TemplateResultError -> MapErrorToState(result.error); is Either.TemplateResultSuccess -> PassThroughState(result.value) } }
            .map { state: LoginState ->
                if (state !is LoginState.Success) tokenRepository.clear() // Clean storage in case of failure
                // Clearing covers Error and also LoadingState or InitialState if the mapper ever
                // returns them.
                state
            }
            .map(sendTrackingEvents(accessType)) // Track login result events
            .observeOn(uiScheduler)
    }

    /**
     * Returns an RxJava Function so it can go straight into map; analytics is a side effect and
     * the state is passed on unchanged.
     */
    private fun sendTrackingEvents(accessType: UserAccessType) =
        io.reactivex.functions.Function<LoginState, LoginState> { state ->
            when (state) {
                is LoginState.LoadingState -> Unit
                is LoginState.InitialState -> analytics.onStop()
                is LoginState.Success -> analytics.onQueueChanged(accessType)
                is LoginState.Error -> analytics.onEventChanged(accessType)
            }
            state
        }

    /**
     * Errors that are not HttpError give null here, so they never match 403.
     */
    private val ApiError.statusCode: Int?
        get() = if (this is HttpError) failure.exception.code() else null

    /**
     * Wraps any error as LoginState.Error, making Left and Right the same type before the state is
     * unwrapped.
     */
    object MapErrorToState : Function1<ApiError, LoginState> {
        override fun invoke(error: ApiError): LoginState = LoginState.Error(error)
    }

    object PassThroughState : Function1<LoginState, LoginState> {
        override fun invoke(state: LoginState): LoginState = state
    }

}
