/*
 * Wraps an entity in an UpdateMedia edit action; StickerValueMerger uses it.
 */
package app.sticker.entity

import sticker.entity.Entity

val WrapEntityLayer: (Entity) -> EditAction =
    { EditAction.UpdateMedia(it) }
