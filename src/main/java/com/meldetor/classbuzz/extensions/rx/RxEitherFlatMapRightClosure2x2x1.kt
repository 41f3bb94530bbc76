/*
 * Stateless RxJava Function that wraps each incoming value as an Arrow Either right.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import io.reactivex.functions.Function

internal object RxEitherFlatMapRightClosure2x2x1 : Function<Any?, Either<*, *>> {
  override fun apply(it: Any) = Either.right(it)
}
