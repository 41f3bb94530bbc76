/*
 * Rebuilds a success result with the same value, and passes an error's payload to the mapper,
 * whose Either is returned instead.
 */
package app.rx2

import either.Either

class ResultBindFunction(
    val mapper: (Any?) -> Either<Any?, Any?>,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        // Input that is not an Either throws ClassCastException here.
        val result = p0 as Either<*, *>
        return when (result) {
            is Either.TemplateResultSuccess<*> -> {
                val value = result.value
                Either.TemplateResultSuccess(
                    value = value,
                )
            }

            is Either.TemplateResultError<*> -> {
                val error = result.error
                mapper(error)
            }
        }
    }
}
