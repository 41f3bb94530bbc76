package app.range

/** Written from its callers (mapRange, TrimStepCalculator): the floats from [start] to [endInclusive]; FloatRange(end) starts at 0. */
data class FloatRange(val start: Float, val endInclusive: Float) {
    constructor(endInclusive: Float) : this(0f, endInclusive)
}
