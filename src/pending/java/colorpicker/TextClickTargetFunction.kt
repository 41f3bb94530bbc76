package colorpicker

/**
 * Turns a click event into the text as the clicked target.
 */
object TextClickTargetFunction : (Unit) -> EditTextStickerPresenter.ClickTarget {
    override fun invoke(it: Unit): EditTextStickerPresenter.ClickTarget =
        EditTextStickerPresenter.ClickTarget.TEXT
}
