/*
 * Wraps the Facebook SDK's LoginManager for the login screen. setup registers a callback on
 * callbackManager that turns success, cancel and error into an Either. logIn then starts the login
 * asking for the email and public_profile read permissions. setup must run before logIn, and
 * results arrive only when the caller forwards activity results to callbackManager.
 */
package app.providers

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import either.Either
import errors.AppError

/** Facebook login of the login screen: the access token, or a [ProviderFailure] (written from its caller, BaseLoginFragment). */
class FacebookLoginProvider {

    /** Gets the login activity's results (BaseLoginFragment.onActivityResult). */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    fun setup(onResult: (Either<AppError, String>) -> Unit) {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                onResult(Either.TemplateResultSuccess(result.accessToken.token))
            }

            override fun onCancel() {
                // A cancelled login becomes Dismissed, kept apart from a real Failed error.
                onResult(Either.TemplateResultError(ProviderFailure.Dismissed))
            }

            override fun onError(error: FacebookException) {
                onResult(Either.TemplateResultError(ProviderFailure.Failed(error)))
            }
        })
    }

    fun logIn(activity: Activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }

    fun doLogOut() {
        LoginManager.getInstance().logOut()
    }
}
