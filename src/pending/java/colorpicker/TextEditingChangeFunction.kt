package colorpicker

/**
 * Wraps a TextEditing description of an edit into a change request.
 */
object TextEditingChangeFunction : (TextEditing) -> EditTextStickerPresenter.ChangeRequest {
    override fun invoke(it: TextEditing): EditTextStickerPresenter.ChangeRequest =
        EditTextStickerPresenter.ChangeRequest.TextEditingChange(it)
}
