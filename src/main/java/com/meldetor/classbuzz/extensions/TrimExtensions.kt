package com.meldetor.classbuzz.extensions

import java.util.concurrent.TimeUnit

/** Written from its caller TrimTimelineMapper: [value] moved from the range [from] to the same place in [to]. */
fun mapRanges(value: Number, from: ClosedFloatingPointRange<Float>, to: ClosedFloatingPointRange<Float>): Float =
    to.start + (value.toFloat() - from.start) * (to.endInclusive - to.start) / (from.endInclusive - from.start)

/** Written from its caller TrimTimelineMapper: milliseconds to whole seconds. */
fun millisToSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)
