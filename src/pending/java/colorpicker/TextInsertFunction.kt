package colorpicker

/**
 * Wraps a string to insert into a text insert change request.
 */
object TextInsertFunction : (String) -> EditTextStickerPresenter.ChangeRequest {
    override fun invoke(it: String): EditTextStickerPresenter.ChangeRequest =
        EditTextStickerPresenter.ChangeRequest.TextInsert(it)
}
