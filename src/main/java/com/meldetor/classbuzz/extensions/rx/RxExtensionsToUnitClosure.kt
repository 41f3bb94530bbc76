/*
 * Maps every item to Unit and discards its value.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Function

internal object RxExtensionsToUnitClosure : Function<Any?, Unit> {

    override fun apply(p1: Any) {
    }
}
