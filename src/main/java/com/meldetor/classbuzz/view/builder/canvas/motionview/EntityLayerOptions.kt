/*
 * Layer-menu flags for one entity; default() turns every flag off, so options are hidden and
 * nothing is locked.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

data class EntityLayerOptions(
    val showOptions: Boolean,
    val canMoveUp: Boolean,
    val canMoveDown: Boolean,
    val isLocked: Boolean
) {
    companion object {
        fun default(): EntityLayerOptions = EntityLayerOptions(false, false, false, false)
    }
}
