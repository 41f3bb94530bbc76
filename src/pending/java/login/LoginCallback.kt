/*
 * Adapts cancel, error and success events into one callback that takes an Either. Cancel and error
 * become failures, and success carries the access token's e value.
 */
package login

import com.facebook.FacebookException
import either.Either
import failures.LoginFailure
import session.LoginResult

class LoginCallback(val callback:(Either<LoginFailure,String>) -> Unit) {

    fun onCancel() {
        callback.invoke(Either.TemplateResultError(CancelResult))
    }

    fun onError(error: FacebookException) {
        callback.invoke(Either.TemplateResultError(ErrorResult(error)))
    }

    fun onSuccess(result: LoginResult) {
        callback.invoke(Either.TemplateResultSuccess(result.accessToken.e))
    }
}
