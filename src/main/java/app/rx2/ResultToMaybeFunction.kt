/*
 * Converts an Either into a BackgroundValue holding the success value, or into the EmptyResult
 * marker for an error, which drops the error payload.
 */
package app.rx2

import result.BackgroundValue
import either.Either
import result.EmptyResult

object ResultToMaybeFunction : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val result = p0 as Either<*, *>
        return when (result) {
            is Either.TemplateResultSuccess<*> -> {
                val value = result.value
                BackgroundValue<Any?>(value)
            }

            is Either.TemplateResultError<*> -> {
                EmptyResult
            }
        }
    }
}
