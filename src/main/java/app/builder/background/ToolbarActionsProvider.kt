/*
 * Gathers four toolbar click streams into the editor view model's UIActions: up, next, done, and
 * the background actions' iconImage. All four come from the thumbnail include of the binding as it
 * stands when get() runs. Their order decides which stream UIActions treats as which action.
 */
package app.builder.background

import dagger.internal.Factory
import javax.inject.Provider as DependencyProvider
import javax.inject.Provider
import app.rx2.clicks
import app.builder.background.EditorViewModel as BuilderViewModel

class ToolbarActionsProvider(
    val module: BuilderBackgroundFragment.Marker,
    fragmentProvider: DependencyProvider<BuilderBackgroundFragment>
) : Factory<BuilderViewModel.UIActions> {
    val fragmentProvider: Provider<BuilderBackgroundFragment> = fragmentProvider

    override fun get(): BuilderViewModel.UIActions {
        val fragment = fragmentProvider.get()
        val thumbnailIncludeBinding = fragment.binding.thumbnailInclude
        return BuilderViewModel.UIActions(
            thumbnailIncludeBinding.builderToolbarUpBtn.clicks(),
            thumbnailIncludeBinding.builderToolbarMenuActionNext.clicks(),
            thumbnailIncludeBinding.builderToolbarMenuActionDone.clicks(),
            thumbnailIncludeBinding.backgroundActions.iconImage.clicks()
        )
    }
}
