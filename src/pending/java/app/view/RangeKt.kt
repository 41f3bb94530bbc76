package app.view

import ranges.FloatRange

fun mapRange(value: Float, sourceRange: FloatRange, targetRange: FloatRange) =
    (value - sourceRange.start) / (sourceRange.endInclusive - sourceRange.start) *
        (targetRange.endInclusive - targetRange.start) + targetRange.start
