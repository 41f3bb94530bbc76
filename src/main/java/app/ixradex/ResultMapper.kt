/*
 * Folds an Either into one value: a success value goes to onSuccess, an error goes to onFailure,
 * and that callback's result is returned.
 */
package app.ixradex

import either.Either
import either.Either.TemplateResultSuccess
import either.Either.TemplateResultError

class ResultMapper(
    private val onFailure: (Any?) -> Any?,
    private val onSuccess: (Any?) -> Any?
) : (Either<*, *>) -> Any? {

    override operator fun invoke(result: Either<*, *>): Any? =
        when (result) {
            is TemplateResultSuccess -> onSuccess(result.value)
            is TemplateResultError -> onFailure(result.error)
        }
}
