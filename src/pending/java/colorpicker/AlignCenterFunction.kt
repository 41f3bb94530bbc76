/*
 * Turns a click event into a request to center the text alignment.
 */
package colorpicker

object AlignCenterFunction : (Unit) -> EditTextStickerPresenter.ChangeRequest {
    override fun invoke(it: Unit): EditTextStickerPresenter.ChangeRequest =
        EditTextStickerPresenter.ChangeRequest.AlignmentChange("center")
}
