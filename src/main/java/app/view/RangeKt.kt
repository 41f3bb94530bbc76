/*
 * This maps a value linearly between ranges, so 5 in 0..10 becomes 150 in 100..200.
 */
package app.view

import app.range.FloatRange

fun mapRange(value: Float, sourceRange: FloatRange, targetRange: FloatRange) =
    (value - sourceRange.start) / (sourceRange.endInclusive - sourceRange.start) *
        (targetRange.endInclusive - targetRange.start) + targetRange.start
