/*
 * RxJava BiFunction that turns the current background-media option and active builder fragment
 * into a BuilderViewState of three flags.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option

import com.meldetor.classbuzz.view.builder.BuilderActiveFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.BiFunction

class BuilderFragmentPresenterSpecialInlinedCombineLatestClosure2 : BiFunction<Option<BackgroundMedia?>, BuilderActiveFragment, BuilderViewState> {

    override fun apply(optionalBackgroundMedia: Option<BackgroundMedia?>, activeFragment: BuilderActiveFragment): BuilderViewState {
        // Only the Video case sets this flag; an empty Option or a null inside it gives false.
        val isGifBackgroundActive = optionalBackgroundMedia.orNull() is BackgroundMedia.Video
        // Featured stickers are hidden only while the sticker picker sheet is open.
        val shouldShowFeaturedStickers = activeFragment !is BuilderActiveFragment.BottomSheet.StickerPicker
        val noBackgroundSelected = optionalBackgroundMedia.orNull() == null
        return BuilderViewState(isGifBackgroundActive, shouldShowFeaturedStickers, noBackgroundSelected)
    }
}
