package app.apple

import androidx.fragment.app.FragmentManager
import app.providers.ProviderFailure
import either.Either
import errors.AppError

/**
 * Stand-in for Sign in with Apple (a web OAuth flow that no served package provides): every attempt answers
 * that it is not available. Written from its caller, BaseLoginFragment.
 */
class AppleSignInProvider(val configuration: AppleSignInConfiguration) {

    fun start(fragmentManager: FragmentManager, onResult: (Either<AppError, String>) -> Unit) {
        onResult(Either.TemplateResultError(ProviderFailure.Failed(UnsupportedOperationException("Sign in with Apple is not available"))))
    }
}
