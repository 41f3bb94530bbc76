/*
 * Turns each Unit signal into SelectPrev, which the history reducer handles by dropping the latest
 * background.
 */
package com.meldetor.classbuzz.view.builder.canvas

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterAllSelectedBackgroundsClosure2 : Function<Unit, SelectingBackgroundAction.SelectPrev> {
    override fun apply(it: Unit) = SelectingBackgroundAction.SelectPrev
}
