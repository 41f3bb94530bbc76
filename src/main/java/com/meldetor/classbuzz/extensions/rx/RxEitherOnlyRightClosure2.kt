/*
 * Maps an Either to a Flowable for flattening operators. A right emits its value once and
 * completes, while a left gives an empty stream, so only right values pass downstream.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object RxEitherOnlyRightClosure2 : Function<Either<*, *>, Flowable<*>> {
  override fun apply(it: Either<*, *>) = it.fold({ Flowable.empty<Any>() }, { Flowable.just(it) })
}
