/*
 * Lets false through and filters out every true item.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Predicate

internal object RxExtensionsPassIfFalseClosure8 : Predicate<Boolean> {

    override fun test(it: Boolean): Boolean = !it
}
