package app.rx2

import either.Either
import errors.AppError

internal class ErrorResultMapper :
    io.reactivex.functions.Function<Throwable, Either.TemplateResultError<AppError>>,
    s0.o_2.a_2<z0.b_2> {
    override fun apply(throwable: Throwable): Either.TemplateResultError<AppError> {
        return Either.TemplateResultError(throwable.toAppError())
    }

    // Nothing to do for this event.
    override fun invoke(event: z0.b_2) = Unit
}
