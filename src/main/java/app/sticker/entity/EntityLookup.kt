/*
 * Helpers over entity lists: a linear search by localId, and a conversion to snapshots used when
 * recording steps.
 */
package app.sticker.entity

import sticker.entity.Entity

internal fun findEntityByLocalId(
  localId: String,
  entities: List<Entity>
): Entity? {
  for (i in entities.indices) {
    if (entities[i].localId == localId) return entities[i]
  }
  // Returns null when no entity matches; if several match, the first one wins.
  return null
}

internal fun toSnapshots(entities: List<Entity>): ArrayList<EntitySnapshot> {
  val list = ArrayList<EntitySnapshot>(entities.size)
  for (entity in entities) {
    list.add(
      EntitySnapshot(
        layer = entity.layer.copyLayer(),
        sticker = entity.sticker,
        width = entity.width,
        height = entity.height
      )
    )
  }
  return list
}
