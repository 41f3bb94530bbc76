/*
 * Turns a click event into a request to right-align the text.
 */
package colorpicker

object AlignRightFunction : (Unit) -> EditTextStickerPresenter.ChangeRequest {
    override fun invoke(it: Unit): EditTextStickerPresenter.ChangeRequest =
        EditTextStickerPresenter.ChangeRequest.AlignmentChange("right")
}
