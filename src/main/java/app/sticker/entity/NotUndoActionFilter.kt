/*
 * Accepts every action except CanvasSizeChanged, which this predicate rejects.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.CanvasSizeChanged as CanvasSizeChangedAction

internal object NotUndoActionFilter : (EditAction) -> Boolean {
  override fun invoke(action: EditAction): Boolean = action !is CanvasSizeChangedAction
}
