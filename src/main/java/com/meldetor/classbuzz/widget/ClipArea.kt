/*
 * Immutable value of four Floats giving a region's start point and size, with no range checks.
 */
package com.meldetor.classbuzz.widget

data class ClipArea(
    val startXPercents: Float,
    val startYPercents: Float,
    val clippedWidthPercents: Float,
    val clippedHeightPercents: Float
)
