/*
 * Immutable integer width-and-height pair with value equality from the data class.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui

data class CanvasSize(
    val width: Int,
    val height: Int
)
