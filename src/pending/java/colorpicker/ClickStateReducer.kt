/*
 * Folds successive click targets so that repeating a click toggles it off. Clicking the same
 * target twice gives NONE, and any other click gives the new target.
 */
package colorpicker

object ClickStateReducer :
    Function2<EditTextStickerPresenter.ClickTarget, EditTextStickerPresenter.ClickTarget, EditTextStickerPresenter.ClickTarget> {
    override fun invoke(
        prevState: EditTextStickerPresenter.ClickTarget,
        clickState: EditTextStickerPresenter.ClickTarget
    ): EditTextStickerPresenter.ClickTarget {
        // e.g. TEXT then TEXT gives NONE; TEXT then BACKGROUND gives BACKGROUND.
        return when {
            prevState == clickState -> EditTextStickerPresenter.ClickTarget.NONE
            else -> clickState
        }
    }
}
