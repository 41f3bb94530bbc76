/*
 * Function object that wraps any non-null value in Either.Right.
 */
package app.rx2

import arrow.core.Either

object RightValueFn : Function1<Any, Either<Any?, Any?>> {
    override fun invoke(it: Any): Either<Any?, Any?> {
        return Either.Right(it)
    }
}
