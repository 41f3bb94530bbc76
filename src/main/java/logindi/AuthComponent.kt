/*
 * Lists what the login screens take from their component: the sign-in providers, the cross-app
 * login manager, a view model and its factory, a logger, analytics, and two account actions that
 * return nothing.
 */
package logindi

import app.apple.AppleSignInProvider
import app.login.LoginViewModel
import app.playback.PlaybackListener
import app.providers.FacebookLoginProvider
import app.providers.GoogleSignInProvider
import app.rx.functions.SignInPresenter
import auth.crossapp.CrossAppLoginManager
import logging.AppLogger

/** The login screen's component (written from its callers: auth.crossapp.BaseLoginActivity, BaseLoginFragment, app.login.LoginFragment). */
interface AuthComponent {
    fun crossAppLoginManager(): CrossAppLoginManager
    fun logOutAllApps()
    fun resetData()
    fun loginViewModel(): SignInPresenter
    fun googleSignIn(): GoogleSignInProvider
    fun facebookLogin(): FacebookLoginProvider
    fun appleSignIn(): AppleSignInProvider
    fun logger(): AppLogger
    /**
     * analytics() and playbackListener() have the same type, and LoginPresenter returns the same
     * LoginAnalytics from both.
     */
    fun analytics(): PlaybackListener
    fun loginViewModelFactory(): LoginViewModel.LoginViewModelFactory
    fun playbackListener(): PlaybackListener
}
