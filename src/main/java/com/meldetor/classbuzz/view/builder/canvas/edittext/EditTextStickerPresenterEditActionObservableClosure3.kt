/*
 * Wraps each TextEditing unchanged in EditAction.TextTyped, so typed edits travel down the same
 * stream as style actions.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.EditAction
import io.reactivex.functions.Function

internal object EditTextStickerPresenterEditActionObservableClosure3 : Function<TextEditing, EditAction> {
    override fun apply(t: TextEditing): EditAction = EditAction.TextTyped(t)
}
