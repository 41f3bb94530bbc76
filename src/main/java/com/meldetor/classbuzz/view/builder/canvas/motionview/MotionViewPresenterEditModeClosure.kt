/*
 * Maps the active builder fragment to an edit mode: the sticker picker bottom sheet gives sticker
 * editing.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.BuilderActiveFragment

import io.reactivex.functions.Function

internal object MotionViewPresenterEditModeClosure :
    Function<BuilderActiveFragment, EditMode> {
    override fun apply(currentFragment: BuilderActiveFragment): EditMode =
        if (currentFragment is BuilderActiveFragment.BottomSheet.StickerPicker) {
            EditMode.EditStickers
        } else {
            EditMode.EditBackground
        }
}
