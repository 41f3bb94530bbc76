package app.sticker.entity

import app.sticker.entity.EditAction.CanvasSizeChangedAction

internal object NotUndoActionFilter : (EditAction) -> Boolean {
  override fun invoke(action: EditAction): Boolean = action !is CanvasSizeChangedAction
}
