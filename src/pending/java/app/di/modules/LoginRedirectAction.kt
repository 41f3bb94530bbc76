package app.di.modules

import android.content.Context
import android.content.Intent
import com.meldetor.classbuzz.view.login.LoginActivity
import logout.LoginFlow

class LoginRedirectAction(private val context: Context) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        context.startActivity(
            LoginActivity.newIntent(
                context,
                null,
                LoginFlow.LoginAction.FAILED_TO_REFRESH_TOKEN,
                Throwable(errorMessage)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
