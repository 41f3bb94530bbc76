/*
 * Runs the login screen's sign-in by email and password or by Facebook, and derives whether the
 * sign-in button is enabled from the two text inputs. Each attempt first disposes the previous
 * attempt's subscriptions, then sends the login request and stores the access token from a
 * successful response. It waits for the first saved token before fetching the user and the terms
 * agreement, and combines the two into a UserInfo. Success is routed by the user's access type;
 * login, user and terms errors are merged and shown through the delegate. register must be called
 * before any other method that reaches the delegate.
 */
package com.meldetor.classbuzz.view.login

import arrow.core.Either

import com.meldetor.classbuzz.analytics.Analytics
import com.meldetor.classbuzz.extensions.rx.onlyLeft as onlyError
import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.api.errors.errorCodeOrNull
import com.meldetor.classbuzz.api.model.AccessType
import com.meldetor.classbuzz.api.model.LoginResponse
import com.meldetor.classbuzz.api.model.TermsAgreement
import com.meldetor.classbuzz.api.model.UserResponse
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.LoginDao
import com.meldetor.classbuzz.dao.UserDao
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.addTo
import com.meldetor.classbuzz.extensions.rx.flatMapRight
import com.meldetor.classbuzz.extensions.rx.flatMapRightWithEither
import com.meldetor.classbuzz.extensions.rx.mapRight
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.facebook.FacebookCancelError
import com.meldetor.classbuzz.facebook.FacebookError
import com.meldetor.classbuzz.facebook.FacebookManager
import com.meldetor.classbuzz.logout.LogoutHelper
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.CrashlyticsHelper

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class LoginPresenter @Inject constructor(@UiScheduler private val uiScheduler: Scheduler,
                                         private val appPreferences: AppPreferences,
                                         private val userPreferences: UserPreferences,
                                         private val logoutHelper: LogoutHelper,
                                         private val facebookManager: FacebookManager,
                                         private val userDao: UserDao,
                                         internal val loginDao: LoginDao,
                                         private val analytics: Analytics) {

    /**
     * Set only by register; login, loginToFacebook and the result handlers throw
     * UninitializedPropertyAccessException if it was never called.
     */
    private lateinit var delegate: LoginDelegate

    /**
     * Publish processors keep no value, so text sent before enableSignInObservable is subscribed
     * is lost to it.
     */
    private val usernameInput = PublishProcessor.create<CharSequence>()
    private val passwordInput = PublishProcessor.create<CharSequence>()
    private val subscriptions = CompositeDisposable()

    val enableSignInObservable: Observable<Boolean>

    companion object {
        // Error code returned when the Facebook account is not connected to a ZIN account
        const val ERROR_FB_ACCOUNT_NOT_CONNECTED_TO_ZIN = 403
    }

    init {
        // combineLatest emits only once both inputs have sent a value, e.g. user "a" with password
        // "" gives false, then password "x" gives true; typing "xy" gives true again, which
        // distinctUntilChanged drops.
        enableSignInObservable = Observables.combineLatest(usernameInput.toObservable(), passwordInput.toObservable())
                { username, password -> username.isNotEmpty() && password.isNotEmpty() }
                .distinctUntilChanged()
    }

    /**
     * userOrError and termsOrError start their DAO requests only after this emits, and each takes
     * only its first value.
     */
    private val accessTokenSaved = userPreferences.accessTokenObservable.onlyDefined()


    fun register(loginDelegate: LoginDelegate) {
        delegate = loginDelegate
    }

    fun login(email: String?, password: String?) {
        // Disposes a previous attempt's streams so a repeated tap delivers one result; the
        // composite stays usable after clear.
        subscriptions.clear()

        // Created up front so the same shared streams feed both the success pipeline and the error
        // merge below.
        val userOrError = userOrError()
        val termsOrError = termsOrError()

        // On a blank field an error is shown and nothing else happens; the progress indicator is
        // not turned on.
        val isDataValid = areDataValid(email, password)
        if (isDataValid) {
            delegate.showProgress(true)
            // The !! cannot throw, because areDataValid returned true only when both values are
            // non-blank.
            val userInfo = fetchAndStoreUserInfo(loginDao.login(email!!, password!!)
                .saveAccessToken().toFlowable(), userOrError, termsOrError)
                .replay(1)
                .refCount()
            userInfo
                    .onlySuccess()
                    .observeOn(uiScheduler)
                    .subscribe {
                        analytics.sendOnLoginPassed(true)
                        checkUserAccessPermissions(it)
                    }
                    .addTo(subscriptions)

            // fetchAndStoreUserInfo reads only successes of the user and terms streams, so their
            // failures are reported here instead.
            Flowable.merge(userInfo.onlyError(), userOrError.onlyError(), termsOrError.onlyError())
                    .observeOn(uiScheduler)
                    .subscribe {
                        analytics.sendOnLoginFailed(true)
                        loginFailed(it) }
                    .addTo(subscriptions)
        }
    }

    fun loginToFacebook() {
        subscriptions.clear()
        delegate.showProgress(true)
        val userOrError = userOrError()
        val termsOrError = termsOrError()
        // The Facebook result goes through the closure built with this presenter before the access
        // token is saved.
        val userInfo = fetchAndStoreUserInfo(facebookManager.login()
            .flatMapRightWithEither(LoginPresenterLoginToFacebookLoginFacebookResultClosure(this))
            .saveAccessToken().toFlowable(), userOrError, termsOrError)
            .replay(1)
            .refCount()
        userInfo
            .onlySuccess()
            .observeOn(uiScheduler)
            .subscribe {
                analytics.sendOnLoginPassed(false)
                checkUserAccessPermissions(it)
            }
            .addTo(subscriptions)

        Flowable.merge(userInfo.onlyError(), userOrError.onlyError(), termsOrError.onlyError())
            .observeOn(uiScheduler)
            .subscribe {
                analytics.sendOnLoginFailed(false)
                // Progress is hidden on every error, including a cancelled login that shows
                // nothing else.
                delegate.showProgress(false)
                if (it is FacebookError) {
                    // After a Facebook-side error the Facebook session is logged out before any
                    // message is shown.
                    facebookManager.logout()
                }
                // A not-connected account gets its own dialog, a cancel shows nothing, and any
                // other error goes to showError.
                if (it == LoginError.FacebookNotConnectedZinAccount) {
                    delegate.showFBNotConnectedDialog()
                } else if (it != FacebookCancelError) {
                    delegate.showError(it)
                }
            }.addTo(subscriptions)
    }

    fun setPassword(password: String?) {
        // A null becomes "", which counts as empty and disables sign-in.
        passwordInput.onNext(password ?: "")
    }

    fun setUserName(userName: String?) {
        usernameInput.onNext(userName ?: "")
    }

    fun unsubscribe() {
        subscriptions.clear()
    }

    private fun termsOrError(): Flowable<Either<DefaultError, TermsAgreement>> {
        // replay(1).refCount() shares one terms request between fetchAndStoreUserInfo and the
        // error merge.
        return accessTokenSaved.take(1).flatMap { userDao.termsAgreement.toFlowable()  }.replay(1).refCount()
    }

    private fun userOrError(): Flowable<Either<DefaultError, UserResponse>> {
        // firstOrError takes the first stored user, and fails if that stream completes without
        // one.
        return accessTokenSaved.take(1).flatMap { userDao.user.firstOrError().toFlowable() }.replay(1).refCount()
    }

    /**
     * FULL shows success with the first name, or "" when null; DELINQUENT shows the expired
     * dialog; any other type logs out with Reason.IGNORE and shows an invalid-user error.
     */
    private fun checkUserAccessPermissions(userInfo: UserInfo) {
        delegate.showProgress(false)
        when (userInfo.user.accessType) {
            AccessType.FULL -> delegate.showSuccess(userInfo.user.firstName ?: "", userInfo.agreedTerms)
            AccessType.DELINQUENT -> delegate.showSubscriptionExpiredDialog()
            else -> {
                logoutHelper.logout(LogoutHelper.Reason.IGNORE)
                delegate.showUserNotValidError()
            }
        }
    }

    /**
     * Maps an error with code [ERROR_FB_ACCOUNT_NOT_CONNECTED_TO_ZIN]
     * to [LoginError.FacebookNotConnectedZinAccount].
     */
    internal fun DefaultError.mapFacebookError(): DefaultError = when (errorCodeOrNull()) {
        // An error that has no code yields null here and is returned unchanged.
        LoginPresenter.ERROR_FB_ACCOUNT_NOT_CONNECTED_TO_ZIN -> LoginError.FacebookNotConnectedZinAccount
        else -> this
    }

    private fun Single<Either<DefaultError, LoginResponse>>.saveAccessToken() =
         mapRight {
            userPreferences.saveAccessToken(it)
            it
        }

    /**
     * For a successful login, waits for the first success of both terms and user. take(1) ends the
     * stream after that pair, so the user id, terms flag and crash-report info are written once
     * per login.
     */
    private fun fetchAndStoreUserInfo(loginResponses: Flowable<Either<DefaultError, LoginResponse>>,
                                      userOrError: Flowable<Either<DefaultError, UserResponse>>,
                                      termsOrError: Flowable<Either<DefaultError, TermsAgreement>>):
            Flowable<Either<DefaultError, UserInfo>> =
        loginResponses
                .flatMapRight { loginResponse ->
                    Flowables.combineLatest(termsOrError.onlySuccess(), userOrError.onlySuccess()) { terms, user ->
                        if (terms.agreed) {
                            // Acceptance is recorded against the user id only when agreed; nothing
                            // is cleared when it is not.
                            appPreferences.setUserAcceptedTerms(user.id)
                        }
                        userPreferences.setUserId(user.id)
                        CrashlyticsHelper.setUserInfo(user, true)
                        UserInfo(user, terms.agreed)
                    }.take(1)
                }

    private fun loginFailed(error: DefaultError) {
        delegate.showError(error)
        delegate.showProgress(false)
    }


    /**
     * Both fields are checked even if the first fails, so both errors can show; whitespace-only
     * input such as "  " counts as blank.
     */
    private fun areDataValid(email: String?, password: String?): Boolean {
        var isValid = true
        if (email.isNullOrBlank()) {
            delegate.showError(LoginError.WrongEmail)
            isValid = false
        }
        if (password.isNullOrBlank()) {
            delegate.showError(LoginError.WrongPassword)
            isValid = false
        }
        return isValid
    }
}
