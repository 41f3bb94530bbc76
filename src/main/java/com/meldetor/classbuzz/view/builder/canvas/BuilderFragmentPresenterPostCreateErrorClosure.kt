/*
 * Extracts the error from an Error stage as Some and returns None for every other stage, so the
 * stream carries one optional error per stage.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.None
import arrow.core.Option
import arrow.core.toOption

import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.postcreator.PostCreateStage

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterPostCreateErrorClosure : Function<PostCreateStage, Option<DefaultError>> {

    override fun apply(it: PostCreateStage) = if (it is PostCreateStage.Error) it.error.toOption() else None
}
