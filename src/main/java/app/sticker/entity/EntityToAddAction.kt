/*
 * Maps an entity to a MoveDown action for that entity.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.MoveDown as MoveDownAction
import sticker.entity.Entity

internal object EntityToAddAction : (Entity) -> EditAction {
  override fun invoke(entity: Entity): EditAction = MoveDownAction(entity)
}
