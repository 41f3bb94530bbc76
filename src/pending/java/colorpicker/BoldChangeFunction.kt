/*
 * Wraps a bold toggle state into a bold change request.
 */
package colorpicker

object BoldChangeFunction : (Boolean) -> EditTextStickerPresenter.ChangeRequest {
    override fun invoke(it: Boolean): EditTextStickerPresenter.ChangeRequest =
        EditTextStickerPresenter.ChangeRequest.BoldChange(it)
}
