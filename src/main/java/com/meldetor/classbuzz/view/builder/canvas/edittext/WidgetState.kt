/*
 * Read-only snapshot of which text-styling toggles are on, with a separate flag for each
 * alignment.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

data class WidgetState(
    val colorIsOn: Boolean,
    val backgroundIsOn: Boolean,
    val isBold: Boolean,
    val isUnderlined: Boolean,
    val isAlignLeft: Boolean,
    val isAlignCenter: Boolean,
    val isAlignRight: Boolean
)
