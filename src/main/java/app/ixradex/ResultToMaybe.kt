/*
 * Maps an Either to an Observable that emits the success value once and completes, or completes at
 * once without emitting for an error, dropping that error.
 */
package app.ixradex

import either.Either
import either.Either.TemplateResultSuccess
import either.Either.TemplateResultError as tempResultError
import io.reactivex.Observable

internal object ResultToMaybe : (Either<*, *>) -> Observable<*> {
    override operator fun invoke(result: Either<*, *>): Observable<*> =
            when (result) {
                is TemplateResultSuccess -> Observable.just(result.value)
                is tempResultError -> Observable.empty<Any>()
            }
}
