/*
 * Wraps a FacebookException as a login failure and exposes it as error.
 */
package login

import com.facebook.FacebookException
import failures.LoginFailure

class ErrorResult(val throwable:FacebookException):LoginFailure() {
    override val error: Throwable
        get() = throwable
}
