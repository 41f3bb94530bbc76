/*
 * Adds one to a tick count and wraps it in Option.just, so tick 0 becomes Option.just(1).
 */
package com.meldetor.classbuzz.view.builder.camera

import arrow.core.Option

import io.reactivex.functions.Function

internal object ElapsedTimeIncrementer : Function<Long, Option<Long>> {

  override fun apply(time: Long): Option<Long> = Option.just(time + 1L)
}
