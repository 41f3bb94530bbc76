/*
 * Maps an entity to a MoveUp action for that same entity.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.MoveUp as MoveUpAction
import sticker.entity.Entity

internal object EntityToFlipAction : (Entity) -> EditAction {
  override fun invoke(entity: Entity): EditAction = MoveUpAction(entity)
}
