/*
 * Passes a pair only when its Boolean second part is true.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Predicate
import kotlin.Pair

internal object RxExtensionsPassIfTrueClosure2 : Predicate<Pair<*, Boolean>> {

    override fun test(it: Pair<*, Boolean>): Boolean = it.second
}
