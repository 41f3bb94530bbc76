/*
 * Maps each Unit signal to LoadBackgroundImageError, wrapped by toOption and cast to
 * Option<DefaultError>, which is the type the post creation error mapper also returns.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option
import arrow.core.toOption

import com.meldetor.classbuzz.errorhandler.DefaultError

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterLoadingBgImageErrorFlowableClosure : Function<Unit, Option<DefaultError>> {

    override fun apply(it: Unit) = LoadBackgroundImageError.toOption() as Option<DefaultError>
}
