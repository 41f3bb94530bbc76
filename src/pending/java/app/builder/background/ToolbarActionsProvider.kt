package app.builder.background

import di.ComponentFactory
import di.DependencyProvider
import inject.Provider
import rx2.clicks

class ToolbarActionsProvider(
    val module: BuilderBackgroundFragment.Module,
    fragmentProvider: DependencyProvider<BuilderBackgroundFragment>
) : ComponentFactory<BuilderBackgroundPresenter.Actions> {
    val fragmentProvider: Provider<BuilderBackgroundFragment> = fragmentProvider

    override fun get(): BuilderBackgroundPresenter.Actions {
        val fragment = fragmentProvider.get()
        val thumbnailIncludeBinding = fragment.binding.thumbnailInclude
        return BuilderBackgroundPresenter.Actions(
            thumbnailIncludeBinding.builderToolbarUpBtn.clicks(),
            thumbnailIncludeBinding.builderToolbarMenuActionNext.clicks(),
            thumbnailIncludeBinding.builderToolbarMenuActionDone.clicks(),
            thumbnailIncludeBinding.backgroundActions.builderBackgroundActionUndo.clicks()
        )
    }
}
