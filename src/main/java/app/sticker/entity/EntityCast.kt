/*
 * Casts any value to TextEntity; any other type throws ClassCastException.
 */
package app.sticker.entity

import sticker.entity.TextEntity

val EntityCast: (Any) -> TextEntity =
    { it as TextEntity }
