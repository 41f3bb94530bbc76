/*
 * Every login object is built lazily from ServiceModule and the activity, so each is made once on
 * first use and then returned by the component's accessors. One SmartLockManager instance is
 * shared by the sign-in presenter and the cross-app manager. One LoginInteractor instance is
 * shared by the sign-in presenter and every LoginViewModel the factory creates. The Smart Lock
 * client is built from the activity passed in.
 */
package logindi

import android.app.Activity
import app.credentials.SmartLockManager
import app.injection.ServiceModule
import auth.crossapp.CrossAppLoginManager
import com.google.android.gms.auth.api.credentials.Credentials
import io.reactivex.android.schedulers.AndroidSchedulers
import app.apple.AppleSignInProvider
import app.injection.AuthServiceImpl
import app.injection.UserAccessMapper
import app.login.LoginViewModel
import app.playback.LoginAnalytics
import app.playback.PlaybackListener
import app.providers.FacebookLoginProvider
import app.providers.GoogleSignInProvider
import app.rx.functions.SignInPresenter
import auth.ipc.model.TokenResult
import com.meldetor.classbuzz.constants.AppConstants
import login2.LoginInteractor
import logging.AppLogger

/** The login screen's [AuthComponent], built from the app's auth dependencies and the login activity (written from its caller, auth.crossapp.BaseLoginActivity). */
class LoginPresenter(private val dependencies: ServiceModule, private val activity: Activity) : AuthComponent {

    /**
     * This is the only client, used by both SmartLockManager and logOutAllApps. It is created from
     * the given activity the first time either needs it.
     */
    private val credentialsClient by lazy { Credentials.getClient(activity) }

    private val smartLockManager by lazy { SmartLockManager(credentialsClient, dependencies.provideLogger()) }

    private val loginAnalytics by lazy { LoginAnalytics(dependencies.provideAnalytics()) }

    /**
     * The interactor delivers its results on the Android main thread. It reuses the same
     * loginAnalytics that analytics() and playbackListener() return.
     */
    private val loginInteractor by lazy {
        LoginInteractor(
            dependencies.provideUserInfo(),
            dependencies.provideSessionManager(),
            AuthServiceImpl(dependencies),
            loginAnalytics,
            UserAccessMapper(),
            AndroidSchedulers.mainThread()
        )
    }

    private val signInPresenter by lazy {
        SignInPresenter(smartLockManager, loginInteractor, dependencies.provideAvailableLogins(), AndroidSchedulers.mainThread())
    }

    private val googleSignIn by lazy { GoogleSignInProvider(AppConstants.googleOAuth) }

    private val facebookLogin by lazy { FacebookLoginProvider() }

    private val appleSignIn by lazy { AppleSignInProvider(dependencies.provideAppleConfig()) }

    /**
     * This manager is made from the same smartLockManager as signInPresenter, so both work through
     * one credentials client.
     */
    private val crossAppLoginManager by lazy {
        CrossAppLoginManager(
            dependencies.provideAuthIpcClient(),
            smartLockManager,
            dependencies.provideLogger(),
            AndroidSchedulers.mainThread()
        )
    }

    override fun crossAppLoginManager(): CrossAppLoginManager = crossAppLoginManager

    /** Stops Smart Lock from signing the user in again with the credentials shared by the publisher's apps. */
    override fun logOutAllApps() {
        credentialsClient.disableAutoSignIn()
    }

    /** Clears the stored session tokens. */
    override fun resetData() {
        dependencies.provideSessionManager().clear()
    }

    override fun loginViewModel(): SignInPresenter = signInPresenter

    override fun googleSignIn(): GoogleSignInProvider = googleSignIn

    override fun facebookLogin(): FacebookLoginProvider = facebookLogin

    override fun appleSignIn(): AppleSignInProvider = appleSignIn

    /**
     * Unlike the other accessors, this one is not cached: it asks the dependencies for the logger
     * on every call.
     */
    override fun logger(): AppLogger = dependencies.provideLogger()

    override fun analytics(): PlaybackListener = loginAnalytics

    /** The cross-app login screen's view model, for the token another app of the publisher handed over. */
    override fun loginViewModelFactory(): LoginViewModel.LoginViewModelFactory =
        object : LoginViewModel.LoginViewModelFactory {
            // Each create call builds a new view model, but all of them share the single lazily
            // built loginInteractor.
            override fun create(tokenResult: TokenResult): LoginViewModel = LoginViewModel(loginInteractor, tokenResult)
        }

    override fun playbackListener(): PlaybackListener = loginAnalytics
}
