/*
 * Holds a lazily fetched login manager singleton and a callback registry for each instance, and
 * offers a static logout that calls the login manager's logOut.
 */
package login

import com.facebook.internal.CallbackManagerImpl as CallbackRegistry
import com.facebook.login.LoginManager as SessionManager

class LoginHelper {

    /**
     * The manager is fetched only on the first access through sessionLazy.
     */
    val sessionLazy = lazy(SessionFactory)
    val tracker = CallbackRegistry()

    companion object {

        @JvmStatic
        fun logout() {
            // LoginManager.logOut() clears the access/authentication tokens and profile and the express-login status
            SessionManager.getInstance().logOut()
        }
    }

    object SessionFactory : Function0<SessionManager> {
        override fun invoke(): SessionManager = SessionManager.getInstance()
    }

}
