/*
 * Closed set of two singleton modes: editing the background or editing the stickers.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

sealed class EditMode {
    object EditBackground : EditMode()
    object EditStickers : EditMode()
}
