/*
 * Unwraps a pair to its first element and drops the flag, so (x, false) becomes x.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Function
import kotlin.Pair

internal object RxExtensionsPassIfFalseClosure6 : Function<Pair<*, Boolean>, Any?> {

    override fun apply(it: Pair<*, Boolean>): Any? = it.first
}
