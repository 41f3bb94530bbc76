/*
 * Maps an entity to a ToggleLayerLock action that targets that entity.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.ToggleLayerLock as ToggleLayerLockAction
import sticker.entity.Entity

internal object EntityToDeleteAction : (Entity) -> EditAction {
  override fun invoke(entity: Entity): EditAction = ToggleLayerLockAction(entity)
}
