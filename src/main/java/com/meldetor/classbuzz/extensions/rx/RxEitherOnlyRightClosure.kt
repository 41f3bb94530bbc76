/*
 * Maps an Either to an Observable for flattening operators. A right emits its value once and
 * completes, while a left gives an empty stream, so only right values pass downstream.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object RxEitherOnlyRightClosure : Function<Either<*, *>, Observable<*>> {
  override fun apply(it: Either<*, *>) = it.fold({ Observable.empty<Any>() }, { Observable.just(it) })
}
