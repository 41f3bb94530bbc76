/*
 * A predicate that passes an Option only when it holds a value.
 */
package com.meldetor.classbuzz.extensions.rx

import arrow.core.Option
import io.reactivex.functions.Predicate

@Suppress("EXPERIMENTAL_API_USAGE")
internal object RxOptionOnlyDefinedClosure5 : Predicate<Option<*>> {

    override fun test(it: Option<*>) = it.isDefined()

}
