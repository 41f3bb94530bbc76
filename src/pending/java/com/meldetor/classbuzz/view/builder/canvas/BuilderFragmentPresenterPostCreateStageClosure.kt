/*
 * Runs post creation for one PostData: it gets a creator from the presenter's postCreatorFactory,
 * streams the creator's stages, and logs each stage under the "PostCreator" tag. The stream ends
 * early through takeUntil on the presenter's forceStopPostCreation.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.postcreator.PostCreateStage
import com.meldetor.classbuzz.postcreator.PostData

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class BuilderFragmentPresenterPostCreateStageClosure(private val presenter: BuilderFragmentPresenter) : Function<PostData, Flowable<PostCreateStage>> {

    override fun apply(postData: PostData) = presenter.postCreatorFactory.getPostCreator(postData)
            .createPost()
            .doOnNext { stage -> presenter.log("PostCreator", "stage: $stage") }
            .map { stage ->
                if (stage is PostCreateStage.Created) {
                    // Only the Created stage is reported to builderAnalyticsManager as a completed
                    // post; the stage itself passes through unchanged.
                    presenter.builderAnalyticsManager.postCompleted(postData)
                }
                stage
            }
            .takeUntil(presenter.forceStopPostCreation)
}
