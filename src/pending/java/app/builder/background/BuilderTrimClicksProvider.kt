package app.builder.background

import app.rx2.clicks
import app.videoplayer.TrimPresenter

class BuilderTrimClicksProvider(
    private val dependencies: BuilderBackgroundFragment.Marker,
    private val fragmentProvider: Lazy<BuilderBackgroundFragment>,
    private val uiActionsProvider: Lazy<BuilderViewModel.UiActions>
) : ComponentFactory<TrimPresenter.UIActions> {

    override fun get(): TrimPresenter.UIActions {
        val fragment = fragmentProvider.get()
        val uiActions = uiActionsProvider.get()
        return TrimPresenter.UIActions(
            openTrim = fragment.binding.videoControls.builderVideoTrimBtn.clicks(),
            saveTrim = fragment.binding.videoControls.builderVideoTrimDoneBtn.clicks(),
            toNextScreenClicks = uiActions.nextButtonClick
        )
    }
}
