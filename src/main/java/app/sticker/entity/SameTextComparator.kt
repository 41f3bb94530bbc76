/*
 * Compares optional entities by localId; two empty options also compare equal.
 */
package app.sticker.entity

import sticker.entity.Entity
import arrow.core.Option

val SameTextComparator = { prev: Option<Entity>, next: Option<Entity> ->
    prev.orNull()?.localId == next.orNull()?.localId
}
