/*
 * Maps an entity to a Delete action for that same entity.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.Delete as DeleteEntityAction
import sticker.entity.Entity

internal object EntityToCreateAction : (Entity) -> EditAction {
  override fun invoke(entity: Entity): EditAction = DeleteEntityAction(entity)
}
