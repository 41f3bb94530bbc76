/*
 * An RxJava Function that turns a Throwable into a failure Either holding its toAppError
 * conversion, so an error becomes an emitted value.
 */
package app.ixradex

import either.Either
import either.Either.TemplateResultError
import app.rx2.toAppError
import errors.AppError as Failure
import io.reactivex.functions.Function

internal class ErrorToResult : Function<Throwable, Either<Failure, Nothing>> {
    override fun apply(fault: Throwable): Either<Failure, Nothing> {
        return TemplateResultError(fault.toAppError())
    }
}
