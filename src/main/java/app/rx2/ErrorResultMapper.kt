/*
 * Turns a throwable into an error result by converting it with toAppError.
 */
package app.rx2

import either.Either
import errors.AppError

/**
 * Also acts as a listener event callback that ignores its argument.
 */
internal class ErrorResultMapper :
    io.reactivex.functions.Function<Throwable, Either.TemplateResultError<AppError>>,
    androidx.media3.common.util.ListenerSet.Event<androidx.media3.exoplayer.analytics.AnalyticsListener> {
    override fun apply(throwable: Throwable): Either.TemplateResultError<AppError> {
        return Either.TemplateResultError(throwable.toAppError())
    }

    // Nothing to do for this event.
    override fun invoke(event: androidx.media3.exoplayer.analytics.AnalyticsListener) = Unit
}
