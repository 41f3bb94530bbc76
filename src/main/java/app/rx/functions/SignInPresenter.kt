/*
 * Coordinates the sign-in screen by turning typed email and password, stored credentials from
 * smartLockManager and login results into calls on a LoginView delegate. The constructor wires the
 * shared streams, and bindToView then subscribes the view callbacks to them. Email and provider
 * logins run through LoginInteractor and end in handleLoginEvent, which maps each LoginState to a
 * delegate callback. Subscriptions made in bindToView and in the login methods go into
 * disposables. Because delegate is lateinit, bindToView must run before either login method is
 * called.
 */
package app.rx.functions

import app.api.LoginProvider
import app.auth.LoginProvidersRepository as SignInConfig
import errors.AppError as Failure
import app.credentials.CredentialResult
import app.credentials.SmartLockManager
import app.dismissal.DismissedFailure
import app.providers.ProviderFailure
import either.Either
import app.video.stage.ActionFilter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.addTo
import login2.LoginInteractor
import login2.LoginState

class SignInPresenter(val smartLockManager: SmartLockManager, val loginInteractor: LoginInteractor, signInConfig: SignInConfig, uiScheduler: Scheduler) {
    /**
     * Set by bindToView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var delegate: LoginView
    val credentials: io.reactivex.Observable<CredentialResult>
    val disposables: CompositeDisposable
    /**
     * Emits only to subscribers present at the time, so typed values are not replayed to later
     * subscribers.
     */
    val emailInput: PublishSubject<CharSequence>
    val formValid: io.reactivex.Observable<Boolean>
    val passwordInput: PublishSubject<CharSequence>
    val providers: io.reactivex.Observable<List<LoginProvider>>
    val retrySubject: PublishSubject<Unit>
    /**
     * Holds the latest submit-enabled flag, starts at false, and replays it to each new
     * subscriber.
     */
    val submitEnabled: BehaviorSubject<Boolean>
    val validCredentials: io.reactivex.Observable<CredentialResult.SingleCredential>

    init {
        this.disposables = CompositeDisposable()
        this.emailInput = PublishSubject.create()
        this.passwordInput = PublishSubject.create()
        this.retrySubject = PublishSubject.create()
        // Submit starts disabled until stored credentials match the typed input.
        val enabledProcessor = BehaviorSubject.createDefault(false)
        this.submitEnabled = enabledProcessor
        // Emits only after both inputs have emitted at least once, then again only when the result
        // changes. For example, email "a" with an empty password gives false, and typing one
        // password character flips it to true.
        this.formValid = io.reactivex.Observable.combineLatest(this.emailInput.hide(), this.passwordInput.hide(), NonEmptyCombiner()).distinctUntilChanged()
        // replay(1).refCount() shares one upstream subscription and hands the latest result to
        // late subscribers while at least one stays subscribed, delivering on uiScheduler.
        this.credentials = this.smartLockManager.credentials.replay(1).refCount().observeOn(uiScheduler)
        // The filter lets only SingleCredential items through, so the identity map followed by the
        // cast holds at runtime.
        this.validCredentials = this.credentials.filter(CredentialsFilter).map(CredentialMapper) as io.reactivex.Observable<CredentialResult.SingleCredential>
        this.providers = signInConfig.get().observeOn(uiScheduler)
        // Emits true only while the latest stored credential matches both latest typed fields.
        // Nothing is emitted until all three sources have emitted, so submitEnabled keeps its
        // false default until then.
        io.reactivex.Observable.combineLatest(this.validCredentials, this.emailInput, this.passwordInput, CredentialsMatcher()).subscribe(this.submitEnabled)
    }

    /**
     * Shows loading and starts a token login for the chosen provider. The state is then dispatched
     * together with that provider, so that a failed login can reselect it.
     */
    fun signInWithProvider(tokenResult: Either<out Failure, String>, logInProvider: LoginProvider) {
        delegate.showLoading(true)
        val interactor = loginInteractor
        // Each branch passes the same token result along with its matching provider.
        val request: io.reactivex.Single<LoginState> = when (logInProvider) {
            LoginProvider.Google -> interactor.loginWithToken(tokenResult, LoginProvider.Google)
            LoginProvider.Facebook -> interactor.loginWithToken(tokenResult, LoginProvider.Facebook)
            LoginProvider.Apple -> interactor.loginWithToken(tokenResult, LoginProvider.Apple)
        }
        // The callback hides loading before it handles the state.
        val onResult = ActionFilter({ state: LoginState ->
            delegate.showLoading(false)
            handleLoginEvent(this@SignInPresenter, state, logInProvider)
        }, 1)
        // Disposing disposables cancels a request that is still in flight.
        request.subscribe(onResult).addTo(this.disposables)
    }

    /** Binds the login screen to the presenter's streams (written from its caller, BaseLoginFragment). */
    fun bindToView(view: LoginView) {
        // Must come first, because credentials can replay its latest result as soon as it is
        // subscribed and every callback below reads delegate.
        delegate = view
        validCredentials.subscribe(CredentialsLambda(this)::invoke).addTo(disposables)
        // Results that need resolution reach showResolution with the exception they carry.
        credentials.filter(ResolutionFilter).map { it as CredentialResult.FewCredentials }.subscribe(ResolutionLambda(this)::invoke).addTo(disposables)
        retrySubject.subscribe(RetryLambda(this)::invoke).addTo(disposables)
        // Each change in form validity is passed to setLoading.
        formValid.subscribe(LoadingLambda(this)::invoke).addTo(disposables)
    }

    /** Logs in with the typed email and password; an empty field is reported on its input (written from its caller, BaseLoginFragment). */
    fun loginWithEmail(email: String, password: String) {
        // Both fields are checked before returning, so an empty email and an empty password each
        // get their own error in a single call; whitespace such as "  " also counts as blank.
        // IdleStatus marks the email and PendingStatus the password.
        var valid = true
        if (email.isBlank()) {
            delegate.showError(SignInStatus.IdleStatus)
            valid = false
        }
        if (password.isBlank()) {
            delegate.showError(SignInStatus.PendingStatus)
            valid = false
        }
        // No login request starts and loading is not shown while either field is blank.
        if (!valid) return
        delegate.showLoading(true)
        loginInteractor.loginWithEmail(email, password)
            .subscribe(ActionFilter({ state: LoginState ->
                delegate.showLoading(false)
                handleLoginEvent(this@SignInPresenter, state, null)
            }, 1))
            .addTo(disposables)
    }

    companion object {

        /**
         * Success passes firstName to onTokenReceived, LoadingState requests signup, InitialState
         * cancels, and Error is handled below. Any other state triggers no callback.
         */
        fun handleLoginEvent(presenter: SignInPresenter, state: LoginState, provider: LoginProvider?) {
            if (state is LoginState.Success) {
                presenter.delegate.onTokenReceived(state.firstName)
            } else if (state is LoginState.LoadingState) {
                presenter.delegate.onSignupRequested()
            } else if (state is LoginState.InitialState) {
                presenter.delegate.onCancel()
            } else if (state is LoginState.Error) {
                val failure = state.error
                // Dismissal failures are not shown as errors, but the provider is still reselected
                // after them.
                if (failure != DismissedFailure && failure != ProviderFailure.Dismissed) {
                    presenter.delegate.showError(failure)
                }
                // The provider is null for email logins, so only provider logins reselect their
                // provider after an error.
                if (provider != null) {
                    presenter.delegate.selectProvider(provider)
                }
            }
        }
    }
}
