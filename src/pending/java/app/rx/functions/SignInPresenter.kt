package app.rx.functions

import app.api.LoginProvider
import app.config.SignInConfig
import app.core.Failure
import app.credentials.CredentialResult
import app.credentials.SmartLockManager
import app.dismissal.DismissedFailure
import app.providers.ProviderFailure
import either.Either
import app.video.stage.ActionFilter
import io.reactivex.disposables.CompositeDisposable
import login2.LoginInteractor
import login2.LoginState

class SignInPresenter(val smartLockManager: SmartLockManager, val loginInteractor: LoginInteractor, signInConfig: SignInConfig, uiScheduler: mb.b_2) {
    lateinit var delegate: LoginView
    val credentials: io.reactivex.Observable<CredentialResult>
    val disposables: CompositeDisposable
    val emailInput: Ib.c_2<CharSequence>
    val formValid: io.reactivex.Observable<Boolean>
    val passwordInput: Ib.c_2<CharSequence>
    val providers: io.reactivex.Observable<List<LoginProvider>>
    val retrySubject: Ib.c_2<Unit>
    val submitEnabled: Ib.a_2<Boolean>
    val validCredentials: io.reactivex.Observable<CredentialResult.PasswordCredential>

    init {
        this.disposables = CompositeDisposable()
        this.emailInput = Processors.create("create(...)")
        this.passwordInput = Processors.create("create(...)")
        this.retrySubject = Processors.create("create(...)")
        val emptySubscribers = Ib.a_2.i
        // Submit starts disabled until stored credentials match the typed input.
        val enabledProcessor = Ib.a_2<Boolean>()
        enabledProcessor.e.lazySet(false)
        this.submitEnabled = enabledProcessor
        this.formValid = io.reactivex.Observable.combineLatest(this.emailInput.M(), this.passwordInput.M(), NonEmptyCombiner()).distinctUntilChanged()
        this.credentials = this.smartLockManager.credentials.replay(1).e().observeOn(uiScheduler)
        this.validCredentials = this.credentials.filter(CredentialsFilter).map(CredentialMapper) as io.reactivex.Observable<CredentialResult.PasswordCredential>
        this.providers = signInConfig.loginProviders().observeOn(uiScheduler)
        io.reactivex.Flowable.f(this.validCredentials.toFlowable(io.reactivex.BackpressureStrategy.LATEST), this.emailInput, this.passwordInput, CredentialsMatcher())!!.G(this.submitEnabled)
    }

    fun signInWithProvider(tokenResult: Either<out Failure, String>, logInProvider: LoginProvider) {
        delegate.showLoading(true)
        val interactor = loginInteractor
        val request: io.reactivex.Single<LoginState> = when (logInProvider) {
            LoginProvider.Google -> interactor.loginAs(tokenResult, LoginProvider.Google)
            LoginProvider.Facebook -> interactor.loginAs(tokenResult, LoginProvider.Facebook)
            LoginProvider.Apple -> interactor.loginAs(tokenResult, LoginProvider.Apple)
        }
        val onResult = ActionFilter({ state: LoginState? ->
            delegate.showLoading(false)
            handleLoginEvent(this@SignInPresenter, state!!, logInProvider)
        }, 1)
        val onError: rb.a_2.A_2 = rb.a_2.e
        val observer = tb.i_2<LoginState>(onResult, onError)
        request.b(observer)
        Jb.a_2.a(observer, this.disposables)
    }

    companion object {

        fun handleLoginEvent(presenter: SignInPresenter, state: LoginState, provider: LoginProvider?) {
            if (state is LoginState.SuccessState) {
                presenter.delegate.onTokenReceived(state.firstName)
            } else if (state is LoginState.LoadingState) {
                presenter.delegate.onSignupRequested()
            } else if (state is LoginState.InitialState) {
                presenter.delegate.onCancel()
            } else if (state is LoginState.ErrorState) {
                val failure = state.cause
                if (failure != DismissedFailure && failure != ProviderFailure.Dismissed) {
                    presenter.delegate.showError(failure)
                }
                if (provider != null) {
                    presenter.delegate.selectProvider(provider)
                }
            }
        }
    }
}
