/*
 * Sends the user to login with the subscription-expired reason and the IGNORE login action.
 */
package app.home

import auth.crossapp.ExpiredReason
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.main.MainActivity
import logout.LoginFlow

class LoginRedirectAction(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        val loginAction = LoginFlow.LoginAction.IGNORE
        activity.startActivity(LoginActivity.newIntent(activity, ExpiredReason.SHOW_SUBSCRIPTION_EXPIRED, loginAction))
        // The login screen is started first, then finishAffinity closes the main screen and the
        // activities below it that share its affinity.
        activity.finishAffinity()
    }
}
