/*
 * Turns a text entity into its text sticker selection.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import sticker.entity.TextEntity

import io.reactivex.functions.Function

internal object MotionViewPresenterEditTextStickerClosure4 : Function<TextEntity, SelectedSticker.Text> {
    /**
     * This cast throws ClassCastException unless the entity's sticker is a SelectedSticker.Text.
     */
    override fun apply(it: TextEntity): SelectedSticker.Text = it.sticker as SelectedSticker.Text
}
