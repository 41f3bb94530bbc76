/*
 * Maps an Either to a Flowable that emits the success value once and completes, or completes at
 * once without emitting for an error, dropping that error.
 */
package app.ixradex

import either.Either
import either.Either.TemplateResultSuccess
import either.Either.TemplateResultError as tempResultError
import io.reactivex.Flowable

internal object ResultToObservable : (Either<*, *>) -> Flowable<*> {
    override operator fun invoke(result: Either<*, *>): Flowable<*> =
            when (result) {
                is TemplateResultSuccess -> Flowable.just(result.value)
                is tempResultError -> Flowable.empty<Any>()
            }
}
