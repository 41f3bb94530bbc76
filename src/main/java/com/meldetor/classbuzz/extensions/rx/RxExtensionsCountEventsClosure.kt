/*
 * Adds one per event and ignores its value, so seeding 0 and feeding three events gives 3.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.BiFunction

internal object RxExtensionsCountEventsClosure : BiFunction<Int, Any?, Int> {

    override fun apply(i: Int, o: Any): Int {
        return i + 1
    }
}
