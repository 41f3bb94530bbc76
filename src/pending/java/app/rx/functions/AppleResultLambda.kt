/*
 * Arity-one lambda that forwards an Either result to the fragment's view model as an Apple
 * sign-in.
 */
package app.rx.functions

import app.api.LoginProvider
import errors.AppError as Failure
import either.Either
import kotlin.jvm.internal.Lambda

class AppleResultLambda(val fragment: BaseLoginFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.viewModel.signInWithProvider(p1 as Either<Failure, String>, LoginProvider.Apple)
    }
}
