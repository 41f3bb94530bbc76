/*
 * Wraps any non-null value as a success Either whose failure type is Nothing.
 */
package app.ixradex

import either.Either
import either.Either.TemplateResultSuccess

internal object SuccessWrapper : (Any) -> Either<Nothing, Any> {
    override fun invoke(value: Any) = TemplateResultSuccess(value)
}
