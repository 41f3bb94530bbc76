/*
 * Passes only the Created and Error stages of post creation; every other stage returns false and
 * is filtered out.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.postcreator.PostCreateStage

import io.reactivex.functions.Predicate

internal object BuilderFragmentPresenterDismissPostCreateDialogClosure : Predicate<PostCreateStage> {
    override fun test(stage: PostCreateStage) = stage is PostCreateStage.Created || stage is PostCreateStage.Error
}
