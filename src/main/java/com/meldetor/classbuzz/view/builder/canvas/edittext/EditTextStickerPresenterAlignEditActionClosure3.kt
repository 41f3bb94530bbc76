/*
 * Maps every Unit emission to a new EditAction.Align with "right", ignoring the input value
 * entirely.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.EditAction
import io.reactivex.functions.Function

internal object EditTextStickerPresenterAlignEditActionClosure3 : Function<Unit, EditAction> {
    override fun apply(t: Unit): EditAction  = EditAction.Align("right")
}
