package app.login

import errors.AppError

/** Login failures the login API reports (written from its caller: LoginInteractor). */
sealed class LoginError : AppError() {
    /** The API refused the provider's token (HTTP 403): no account is linked to it. */
    object Forbidden : LoginError()
}
