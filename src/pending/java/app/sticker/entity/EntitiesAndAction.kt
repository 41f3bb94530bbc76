package app.sticker.entity

import sticker.entity.Entity

internal data class EntitiesAndAction(
  val entities: List<Entity>,
  val action: EditAction
)
