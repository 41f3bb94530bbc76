package app.providers

import errors.AppError

/** A third-party sign-in (Google, Facebook, Apple) that gave no token (written from its callers: SignInPresenter, the provider sign-in wrappers). */
sealed class ProviderFailure : AppError() {
    /** The user cancelled the provider's sign-in. */
    object Dismissed : ProviderFailure()

    /** The provider's sign-in failed. */
    data class Failed(override val throwable: Throwable?) : ProviderFailure()
}
