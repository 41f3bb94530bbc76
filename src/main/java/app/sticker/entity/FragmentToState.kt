/*
 * Maps a builder page to Loaded when it is the sticker picker sheet, otherwise Loading.
 */
package app.sticker.entity

import com.meldetor.classbuzz.view.builder.BuilderPage

val FragmentToState = { currentFragment: BuilderPage ->
    if (currentFragment is BuilderPage.BottomSheetPage.StickerPickerSheet) LoadState.Loaded else LoadState.Loading
}
