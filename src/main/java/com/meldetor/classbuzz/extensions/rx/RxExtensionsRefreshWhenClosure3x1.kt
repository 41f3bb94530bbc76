/*
 * Turns each item into a new plain Any and drops its content.
 */
package com.meldetor.classbuzz.extensions.rx

import io.reactivex.functions.Function

internal object RxExtensionsRefreshWhenClosure3x1 : Function<Any, Any> {

    override fun apply(o: Any): Any = Any()
}
