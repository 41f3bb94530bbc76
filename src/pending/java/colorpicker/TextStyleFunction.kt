package colorpicker

/**
 * Wraps a style string into a text style change request.
 */
object TextStyleFunction : (String) -> EditTextStickerPresenter.ChangeRequest {
    override fun invoke(it: String): EditTextStickerPresenter.ChangeRequest =
        EditTextStickerPresenter.ChangeRequest.TextStyle(it)
}
