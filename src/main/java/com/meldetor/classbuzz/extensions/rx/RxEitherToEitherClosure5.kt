/*
 * Wraps each emitted value unchanged in a right Either, the success counterpart of a left
 * DefaultError.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.functions.Function

internal object RxEitherToEitherClosure5 : Function<Any, Either<DefaultError, Any>> {

    override fun apply(o: Any): Either<DefaultError, Any> = Either.right(o)
}
