/*
 * Casts an Option to None; a defined Option makes the cast throw.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.None
import arrow.core.Option
import io.reactivex.functions.Function

@Suppress("EXPERIMENTAL_API_USAGE")
internal object RxOptionOnlyEmptyClosure4 : Function<Option<Any>, None> {

    override fun apply(it: Option<Any>) = it as None

}
