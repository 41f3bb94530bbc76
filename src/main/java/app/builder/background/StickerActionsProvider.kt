/*
 * Collects the click streams of the sticker buttons from the fragment's binding and packages them
 * as StickerBarActions. Undo, delete and more come from the sticker-actions include inside the
 * thumbnail. Level up, level down and lock/unlock come from the controls include. Only the more
 * clicks are transformed: each click is mapped to the result of StickerOptionsHiddenCheck at the
 * moment it happens, not when get() runs.
 */
package app.builder.background

import dagger.internal.Factory
import javax.inject.Provider as DependencyProvider
import javax.inject.Provider
import io.reactivex.functions.Function
import app.rx2.clicks
import app.sticker.entity.StickerBarPresenter

class StickerActionsProvider(
    val module: BuilderBackgroundFragment.Marker,
    fragmentProvider: DependencyProvider<BuilderBackgroundFragment>
) : Factory<StickerBarPresenter.StickerBarActions> {
    val fragmentProvider: Provider<BuilderBackgroundFragment> = fragmentProvider

    override fun get(): StickerBarPresenter.StickerBarActions {
        val fragment = fragmentProvider.get()
        val binding = fragment.binding
        val undoClicks = binding.thumbnailInclude.stickerActions.builderStickerActionUndo.clicks()
        val thumbnailIncludeBinding = binding.thumbnailInclude
        val deleteClicks = thumbnailIncludeBinding.stickerActions.builderStickerActionDelete.clicks()
        val controlsIncludeBinding = binding.controlsInclude
        val levelUpClicks = controlsIncludeBinding.stickerOptionLevelUp.clicks()
        val levelDownClicks = controlsIncludeBinding.stickerOptionLevelDown.clicks()
        val lockUnlockClicks = controlsIncludeBinding.stickerOptionLockUnlock.clicks()
        val moreClicks = thumbnailIncludeBinding.stickerActions.builderStickerActionMore.clicks()
        // Each "more" click emits whether the sticker options bar is currently hidden
        val showStickerOptions = moreClicks.map(Function(StickerOptionsHiddenCheck(fragment)))
        // The argument order alone decides which stream drives which action, and swapping two
        // click streams of the same type would still compile.
        return StickerBarPresenter.StickerBarActions(
            undoClicks,
            deleteClicks,
            levelUpClicks,
            levelDownClicks,
            lockUnlockClicks,
            showStickerOptions
        )
    }
}
