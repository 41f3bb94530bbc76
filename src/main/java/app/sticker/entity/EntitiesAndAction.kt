/*
 * Pairs an entity list with the action that produced it.
 */
package app.sticker.entity

import sticker.entity.Entity

data class EntitiesAndAction(
  val entities: List<Entity>,
  val action: EditAction
)
