/*
 * Turns a click event into a request to left-align the text.
 */
package colorpicker

object AlignLeftFunction : (Unit) -> EditTextStickerPresenter.ChangeRequest {
    override fun invoke(it: Unit): EditTextStickerPresenter.ChangeRequest =
        EditTextStickerPresenter.ChangeRequest.AlignmentChange("left")
}
