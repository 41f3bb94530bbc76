/*
 * Maps an Either to an Observable for flattening operators. A left emits its value once and
 * completes, while a right gives an empty stream, so only left values pass downstream.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object RxEitherOnlyLeftClosure : Function<Either<*, *>, Observable<*>> {
  override fun apply(it: Either<*, *>) = it.fold({ Observable.just(it) }, { Observable.empty<Any>() })
}
