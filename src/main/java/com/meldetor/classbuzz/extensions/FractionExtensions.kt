package com.meldetor.classbuzz.extensions

import kotlin.math.floor

/** Written from its caller VideoTrimPresenter: the fractional part of the number (what is left after its whole part). */
fun Double.fraction(): Double = this - floor(this)

/** Written from its caller VideoTrimPresenter: the fractional part of the number (what is left after its whole part). */
fun Float.fraction(): Float = this - floor(this)
