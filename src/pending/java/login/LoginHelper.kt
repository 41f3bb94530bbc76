package login

import callbacks.CallbackRegistry
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import session.SessionManager
import tokens.CurrentTokenManager
import tokens.CurrentUserManager
import java.util.Date

class LoginHelper {

    val sessionLazy = lazy(SessionFactory)
    val tracker = CallbackRegistry()

    companion object {

        @JvmStatic
        fun logout() {
            val sessionManager = SessionManager.instance()

            val date: Date? = AccessToken.x
            CurrentTokenManager.instance().setCurrent(null, true)
            AuthenticationToken.b_2.a(null)
            CurrentUserManager.instance().setCurrent(null, true)
            val edit = sessionManager.preferences.edit()
            edit.putBoolean("express_login_allowed", false)
            edit.apply()
        }
    }

    object SessionFactory : Function0<SessionManager> {
        override fun invoke(): SessionManager = SessionManager.instance()
    }

}
