/*
 * Lets non-empty lists through, while a list of size zero is filtered out.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Predicate

internal object RxExtensionsListNotEmptyClosure2 : Predicate<List<*>> {

    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}
