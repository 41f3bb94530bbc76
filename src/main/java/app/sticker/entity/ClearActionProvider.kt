/*
 * Maps a Unit trigger to the single DeselectAllAction, ignoring its input.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.DeselectAllAction

internal object ClearActionProvider : (Unit) -> EditAction {
  override fun invoke(unit: Unit): EditAction = DeselectAllAction
}
