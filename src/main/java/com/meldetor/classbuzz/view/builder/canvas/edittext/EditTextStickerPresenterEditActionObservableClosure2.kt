/*
 * Wraps each emitted String unchanged in EditAction.Background; the string is passed through with
 * no parsing or checks.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.EditAction
import io.reactivex.functions.Function

internal object EditTextStickerPresenterEditActionObservableClosure2 : Function<String, EditAction> {
    override fun apply(t: String): EditAction = EditAction.Background(t)
}
