/*
 * Casts an emitted list to Eithers and combines it with eitherSequential. The cast is unchecked
 * under type erasure, so elements are not checked here.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import io.reactivex.functions.Function

internal object RxEitherEitherSequentialClosure4 : Function<List<*>, Either<*, *>> {
  override fun apply(it: List<*>) = (it as List<Either<Any?, Any?>>).eitherSequential()
}
