/*
 * Stateless RxJava Function that wraps each successful value as an Arrow Either right.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import io.reactivex.functions.Function

internal object RxEitherToEitherClosure3 : Function<Any?, Either<*, *>> {
  override fun apply(o: Any) = Either.right(o)
}
