/*
 * Turns a stream error into a value by converting the Throwable with toDefaultError and wrapping
 * the result as an Either left, for use as an error-to-item mapper.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.functions.Function

internal object RxEitherToEitherClosure2 : Function<Throwable, Either<DefaultError, *>> {
  override fun apply(it: Throwable) = Either.left(it.toDefaultError())
}
