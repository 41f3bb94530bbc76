/*
 * Wraps an entity in an Add edit action, same as WrapTextEntityA.
 */
package app.sticker.entity

import sticker.entity.Entity

val WrapTextEntityB: (Entity) -> EditAction =
    { EditAction.Add(it) }
