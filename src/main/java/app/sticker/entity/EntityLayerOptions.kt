/*
 * Immutable value holding four boolean flags for a layer: options shown, movable up, movable down,
 * locked.
 */
package app.sticker.entity

data class EntityLayerOptions(
    val showOptions: Boolean,
    val canMoveUp: Boolean,
    val canMoveDown: Boolean,
    val isLocked: Boolean
)
