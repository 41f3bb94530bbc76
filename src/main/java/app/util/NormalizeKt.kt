package app.util

import kotlin.math.ceil

/** Written from its caller (app.adapters.TrimStepCalculator): a duration in seconds rounded up to whole seconds. */
fun Float.normalize(): Float = ceil(this)
