/*
 * Sends the user to the login screen after a failed token refresh, carrying the error message
 * inside a Throwable.
 */
package app.di.modules

import android.content.Context
import android.content.Intent
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.logout.LogoutHelper

class LoginRedirectAction(private val context: Context) : Function1<String?, Unit> {
    override fun invoke(errorMessage: String?) {
        // NEW_TASK allows starting from a non-Activity context. CLEAR_TASK drops the existing back
        // stack, so the user cannot go back to earlier screens.
        context.startActivity(
            LoginActivity.LoginIntentFactory.newIntent(
                context,
                null,
                LogoutHelper.Reason.FAILED_TO_REFRESH_TOKEN,
                Throwable(errorMessage)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
