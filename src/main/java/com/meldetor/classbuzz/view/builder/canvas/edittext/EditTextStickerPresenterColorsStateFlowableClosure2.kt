/*
 * Maps each Unit emission to ColorsState.BACKGROUND, so any event on the source selects the
 * background color state.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.ColorsState
import io.reactivex.functions.Function

internal object EditTextStickerPresenterColorsStateFlowableClosure2 : Function<Unit, ColorsState> {
    override fun apply(t: Unit): ColorsState = ColorsState.BACKGROUND
}
