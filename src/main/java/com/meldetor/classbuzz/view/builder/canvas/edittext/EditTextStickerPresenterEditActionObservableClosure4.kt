/*
 * Wraps each emitted Boolean in EditAction.Bold; both true and false produce an action, so turning
 * bold off is emitted too.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.EditAction
import io.reactivex.functions.Function

internal object EditTextStickerPresenterEditActionObservableClosure4 : Function<Boolean, EditAction> {
    override fun apply(t: Boolean): EditAction = EditAction.Bold(t)
}
