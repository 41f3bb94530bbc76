/*
 * Does for Flowable2 what kind 0 of ResultMapper does for Single. Success values go through mapper
 * and are wrapped by SuccessWrapper.
 */
package app.rx2

import either.Either
import reactive.Flowable2

class ResultSingleMapFunction(
    val mapper: (Any?) -> Flowable2<Any?>,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val result = p0 as Either<*, *>
        return when (result) {
            is Either.TemplateResultSuccess<*> -> {
                val value = result.value
                mapper(value)
                    .map(SuccessWrapper)
            }

            is Either.TemplateResultError<*> -> {
                // Errors skip mapper and come out as a one-item Flowable2 holding the same error.
                val error = result.error
                Flowable2.just(
                    Either.TemplateResultError(
                        error = error,
                    )
                )
            }
        }
    }
}
