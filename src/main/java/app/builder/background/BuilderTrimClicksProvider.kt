/*
 * Builds the trim presenter's click inputs, fetching the fragment and view-model actions from
 * their providers on each get call. The trim-open and trim-done buttons inside the fragment's trim
 * include supply their click streams. The next click is taken directly from the view model's UI
 * actions.
 */
package app.builder.background

import app.rx2.clicks
import app.videoplayer.TrimPresenter
import app.builder.background.EditorViewModel as BuilderViewModel
import dagger.internal.Factory
import javax.inject.Provider

class BuilderTrimClicksProvider(
    private val dependencies: BuilderBackgroundFragment.Marker,
    private val fragmentProvider: Provider<BuilderBackgroundFragment>,
    private val uiActionsProvider: Provider<BuilderViewModel.UIActions>
) : Factory<TrimPresenter.UIActions> {

    override fun get(): TrimPresenter.UIActions {
        val fragment = fragmentProvider.get()
        val uiActions = uiActionsProvider.get()
        return TrimPresenter.UIActions(
            openTrimClick = fragment.binding.trimInclude.builderVideoTrimBtn.clicks(),
            trimDoneClick = fragment.binding.trimInclude.builderVideoTrimDoneBtn.clicks(),
            nextClick = uiActions.nextButtonClick
        )
    }
}
