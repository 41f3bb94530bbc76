/*
 * Passes only entities whose layer is not locked.
 */
package app.sticker.entity

import sticker.entity.Entity

internal object NotHiddenEntityFilter : (Entity) -> Boolean {
  override fun invoke(entity: Entity): Boolean = !entity.layer.isLocked
}
