/*
 * Passes only values that Class.isInstance accepts, so subclasses of clazz pass too.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Predicate

class RxExtensionsFilterInstanceClosure3<T>(private val clazz: Class<*>) : Predicate<T> {
    override fun test(o: T & Any): Boolean = clazz.isInstance(o)
}
