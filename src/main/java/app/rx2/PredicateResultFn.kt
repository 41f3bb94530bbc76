/*
 * Filter function: a Right must hold a downloader Result, which the predicate checks, while any
 * Left always passes as true.
 */
package app.rx2

import app.downloader.IsSuccessPredicate
import arrow.core.Either

class PredicateResultFn(val predicate: IsSuccessPredicate) : Function1<Either<Any?, Any?>, Boolean> {

    override fun invoke(result: Either<Any?, Any?>): Boolean {
        return when (result) {
            is Either.Right -> predicate.invoke(result.b as app.downloader.Result<*>)
            else -> true
        }
    }
}
