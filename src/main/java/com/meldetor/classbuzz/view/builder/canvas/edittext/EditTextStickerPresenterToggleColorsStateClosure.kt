/*
 * Toggles the colors state: choosing the state already active gives NONE, so TEXT then TEXT gives
 * NONE, while TEXT then BACKGROUND gives BACKGROUND.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.ColorsState

internal object EditTextStickerPresenterToggleColorsStateClosure : (ColorsState, ColorsState) -> ColorsState {
    override fun invoke(prevState: ColorsState, clickState: ColorsState): ColorsState = if (prevState == clickState) ColorsState.NONE else clickState
}
