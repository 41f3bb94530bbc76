/*
 * Stateless RxJava Function that turns each emitted Either into an Option through toLeftOption,
 * keeping the left side.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import arrow.core.Option
import io.reactivex.functions.Function

internal object RxEitherLeftOptionClosure2 : Function<Either<*, *>, Option<*>> {
  override fun apply(it: Either<*, *>) = it.toLeftOption()
}
