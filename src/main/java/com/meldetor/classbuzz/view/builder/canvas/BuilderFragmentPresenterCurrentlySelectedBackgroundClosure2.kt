/*
 * Maps any emitted value, whatever its type, to None, which gives a constant empty option.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.None

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterCurrentlySelectedBackgroundClosure2 : Function<Any, None> {
    override fun apply(it: Any) = None
}
