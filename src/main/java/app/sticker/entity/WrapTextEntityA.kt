/*
 * Wraps an entity in an Add edit action; StickerValueMerger uses it.
 */
package app.sticker.entity

import sticker.entity.Entity

val WrapTextEntityA: (Entity) -> EditAction =
    { EditAction.Add(it) }
