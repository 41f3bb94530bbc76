/*
 * Identity mapping that returns each value as it came, without conversion.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Function

object RxExtensionsFilterInstanceClosure2 : Function<Any, Any> {

    override fun apply(rawValue: Any): Any = rawValue
}
