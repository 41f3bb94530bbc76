package com.meldetor.classbuzz.view.builder.canvas.video

import arrow.core.None
import arrow.core.Option

import com.meldetor.classbuzz.extensions.rx.mapToOption
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Maps the selected background and the Trim information to an optional [SelectedVideoAndTrimData]
 *
 * This allows choosing a video background and then trimming it and combine both information
 * to update the background to expose if the last trimming results in a not valid video: too long
 */
internal class BuilderVideoBackgroundPresenterSelectedVideoAndTrimDataClosure(
    private val presenter: BuilderVideoBackgroundPresenter
) : Function<Option<BackgroundMedia>, Flowable<Option<SelectedVideoAndTrimData>>> {

    /**
     * Starting with None emits a result at once, so a video chosen before any trim is still
     * checked for length. Each later trim recombines with the backgroundOption captured when this
     * function was applied.
     */
    override fun apply(backgroundOption: Option<BackgroundMedia>): Flowable<Option<SelectedVideoAndTrimData>> =
        presenter.builderBridgePresenter.trimDone
            .mapToOption()
            // No Trim is selected at start up
            .startWith(None)
            // Combine the last video data with selected trim data
            .map { trimOption -> presenter.combineVideoWithTrim(backgroundOption, trimOption) }
}
