/*
 * Combines the selected background and the current builder page into the builder view state,
 * producing one state for each pair the BiFunction receives.
 */
package app.builder.background

import app.post.media.BackgroundMedia
import app.post.media.BuilderBackgroundMedia
import arrow.core.Option
import com.meldetor.classbuzz.view.builder.BuilderPage
import io.reactivex.functions.BiFunction

/** Written from its caller (EditorViewModel), as the old BuilderFragmentPresenter's view state closure. */
class PostStateCombiner : BiFunction<Option<BuilderBackgroundMedia>, BuilderPage, BuilderViewState> {
    override fun apply(background: Option<BuilderBackgroundMedia>, page: BuilderPage): BuilderViewState {
        // False both when no background is selected and when the selected one is not a video
        // source.
        val isVideoBackground = background.orNull()?.backgroundMedia is BackgroundMedia.VideoSource
        val isBackgroundPickScreen = page !is BuilderPage.BottomSheetPage.StickerPickerSheet
        // The third flag is true only when the background is None.
        return BuilderViewState(isVideoBackground, isBackgroundPickScreen, background.isEmpty())
    }
}
