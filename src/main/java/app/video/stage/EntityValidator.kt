/*
 * True when any entity is an AnimatedEntity; an empty list gives false.
 */
package app.video.stage

import animation.AnimatedEntity
import sticker.entity.Entity

fun List<Entity>.containsSticker(): Boolean =
    any { it is AnimatedEntity }
