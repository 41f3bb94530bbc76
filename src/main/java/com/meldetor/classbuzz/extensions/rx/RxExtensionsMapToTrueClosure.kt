/*
 * Replaces every item with true, regardless of what it holds.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Function

internal object RxExtensionsMapToTrueClosure : Function<Any?, Boolean> {

    override fun apply(o: Any): Boolean = true
}
