/*
 * Unwraps a defined Option to its value; the cast throws if given None.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Option
import arrow.core.Some
import io.reactivex.functions.Function

@Suppress("EXPERIMENTAL_API_USAGE")
internal object RxOptionOnlyDefinedClosure6 : Function<Option<Any>, Any> {

    override fun apply(it: Option<Any>): Any = (it as Some<Any>).t

}
