/*
 * Keeps only text entities whose text layer is not locked.
 */
package app.sticker.entity

import sticker.entity.TextEntity

val UnlockedEntityFilter = { it: TextEntity ->
    !it.textLayer.isLocked
}
