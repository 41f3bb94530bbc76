package app.sticker.entity

internal data class EntityLayerOptions(
    val showOptions: Boolean,
    val canMoveUp: Boolean,
    val canMoveDown: Boolean,
    val isLocked: Boolean
)
