/*
 * Wraps an italic toggle state into an italic change request.
 */
package colorpicker

object ItalicChangeFunction : (Boolean) -> EditTextStickerPresenter.ChangeRequest {
    override fun invoke(it: Boolean): EditTextStickerPresenter.ChangeRequest =
        EditTextStickerPresenter.ChangeRequest.ItalicChange(it)
}
