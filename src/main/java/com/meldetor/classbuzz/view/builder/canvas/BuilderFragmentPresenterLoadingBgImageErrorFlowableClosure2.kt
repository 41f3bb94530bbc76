/*
 * Passes only Some options and drops None, so later steps receive only options that actually hold
 * a background.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.Predicate

internal object BuilderFragmentPresenterLoadingBgImageErrorFlowableClosure2 : Predicate<Option<BackgroundMedia?>> {
    override fun test(it: Option<BackgroundMedia?>) = it.isDefined()
}
