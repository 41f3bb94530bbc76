package home

import auth.crossapp.ExpiredReason
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.main.MainActivity

/** Written from its caller (MainActivity): the user's subscription expired (already logged out): back to login. */
class AccountEventHandler(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.startActivity(LoginActivity.LoginIntentFactory.newIntent(activity, ExpiredReason.SHOW_SUBSCRIPTION_EXPIRED))
        activity.finishAffinity()
    }
}
