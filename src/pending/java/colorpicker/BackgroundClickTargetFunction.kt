/*
 * Turns a click event into the background as the clicked target.
 */
package colorpicker

object BackgroundClickTargetFunction : (Unit) -> EditTextStickerPresenter.ClickTarget {
    override fun invoke(it: Unit): EditTextStickerPresenter.ClickTarget =
        EditTextStickerPresenter.ClickTarget.BACKGROUND
}
