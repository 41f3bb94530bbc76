/*
 * Turns a Throwable into an error Either carrying its converted app error.
 */
package app.rx2

import either.Either

object ErrorToFailureFunction : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val e = p0 as Throwable
        return Either.TemplateResultError(
            error = e.toAppError(),
        )
    }
}
