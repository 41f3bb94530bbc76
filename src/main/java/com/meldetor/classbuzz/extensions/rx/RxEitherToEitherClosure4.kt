/*
 * Turns an RxJava Throwable into a left Either of DefaultError, so errors flow onward as values.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.functions.Function

internal object RxEitherToEitherClosure4 : Function<Throwable, Either<DefaultError, Any>> {

    override fun apply(it: Throwable): Either<DefaultError, Any> = Either.left(it.toDefaultError())
}
