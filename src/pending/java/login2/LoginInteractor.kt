package login2

import app.api.Loader
import app.api.LoginProvider
import app.api.Provider
import app.api.SessionStore
import app.api.error.ApiError
import app.api.error.HttpError
import app.api.model.LoginResponse
import either.Either
import app.login.LoginError
import app.login.UserAccessType
import app.playback.PlaybackListener
import app.ixradex.FunctionAdapter
import app.ixradex.PeekFunction
import app.ixradex.ResultMapper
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
    val userRepository: Provider,
    val tokenRepository: SessionStore,
    val loginRepository: Loader,
    val analytics: PlaybackListener,
    val accessTypeMapper: AccessTypeMapper,
    val uiScheduler: Scheduler
) {
    /**
     * Performs login network request and builds state to update view.
     */
    fun loginWithToken(x: Either<out ApiError, String>, loginProvider: LoginProvider): Single<LoginState> = Single.just(x)
        .flatMapRight { token ->
            loginRepository.loadWithParams(token, loginProvider)
                .catchAsResult()
                .mapLeft { error ->
                    when (error.statusCode) {
                        403 -> LoginError.Forbidden
                        else -> error
                    }
                }
        }
        .let {
            val userAccessType = when (loginProvider) {
                LoginProvider.Google -> UserAccessType.GOOGLE
                LoginProvider.Facebook -> UserAccessType.FACEBOOK
                LoginProvider.Apple -> UserAccessType.APPLE
            }
            processLoginStream(it, userAccessType)
        }

    fun processLoginStream(
        x: Single<Either<ApiError, LoginResponse>>,
        accessType: UserAccessType
    ): Single<LoginState> {

        return x.mapRight(PeekFunction(LoginResultHandler(this)))
            .flatMapRight {
                userRepository
                    .get()
                    .catchAsResult()
            }
            .mapRight(accessTypeMapper::map)
            .map(ResultMapper(MapErrorToState, PassThroughState))
            .map(FunctionAdapter { state: LoginState ->
                if (state !is LoginState.Success) tokenRepository.clear() // Clean storage in case of failure
                state
            })
            .map(sendTrackingEvents(accessType)) // Track login result events
            .observeOn(uiScheduler)
    }

    private fun sendTrackingEvents(accessType: UserAccessType) =
        FunctionAdapter { state: LoginState ->
            when (state) {
                is LoginState.LoadingState -> Unit
                is LoginState.InitialState -> analytics.onStop()
                is LoginState.Success -> analytics.onQueueChanged(accessType)
                is LoginState.Error -> analytics.onEventChanged(accessType)
            }
            state
        }

    private val ApiError.statusCode: Int?
        get() = if (this is HttpError) response.code else null

    object MapErrorToState : Function1<ApiError, LoginState> {
        override fun invoke(error: ApiError): LoginState = LoginState.Error(error)
    }

    object PassThroughState : Function1<LoginState, LoginState> {
        override fun invoke(state: LoginState): LoginState = state
    }

}
