/*
 * Untyped function object form of sequenceEither for lists of Either.
 */
package app.rx2

import arrow.core.Either

object SequenceListFn : Function1<List<Either<Any?, Any?>>, Any?> {
    override fun invoke(it: List<Either<Any?, Any?>>): Any? {
        return it.sequenceEither()
    }
}
