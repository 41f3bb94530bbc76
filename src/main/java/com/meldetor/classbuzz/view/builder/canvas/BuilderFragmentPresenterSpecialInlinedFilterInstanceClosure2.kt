/*
 * Casts each stage to PostCreateStage.Created and throws ClassCastException for any other stage,
 * so other stages must be filtered out first.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.postcreator.PostCreateStage

import io.reactivex.functions.Function

object BuilderFragmentPresenterSpecialInlinedFilterInstanceClosure2 : Function<PostCreateStage, PostCreateStage.Created> {
    override fun apply(it: PostCreateStage) = it as PostCreateStage.Created
}
