/*
 * A predicate that passes an Option only when it holds no value.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Option
import io.reactivex.functions.Predicate

@Suppress("EXPERIMENTAL_API_USAGE")
internal object RxOptionOnlyEmptyClosure : Predicate<Option<*>> {

    override fun test(it: Option<*>) = it.isEmpty()

}
