/*
 * Converts an Either into a Single that emits the success value or fails with the AppError's
 * cause.
 */
package app.rx2

import errors.AppError
import functional.DisplayContextUtils
import either.Either
import io.reactivex.Single as Single2

object ResultToSingleFunction : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val result = p0 as Either<*, *>
        return if (result.isSuccess()) Single2.just(
            DisplayContextUtils.valueOrNull(result)!!,
        ) else {
            // Without a cause, a new Throwable carrying the error's string form is used.
            val error = (result as Either.TemplateResultError<*>).error as AppError
            Single2.error<Any>(
                error.cause ?: Throwable(
                message = error.toString()
            ),
            )
        }
    }
}
