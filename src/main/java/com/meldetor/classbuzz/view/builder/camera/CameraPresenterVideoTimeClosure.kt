package com.meldetor.classbuzz.view.builder.camera

import arrow.core.Option

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

// Maps each video state to a stream of elapsed recording seconds (empty option when not recording).
internal class CameraPresenterVideoTimeClosure(
    private val uiScheduler: Scheduler
) : Function<VideoState, Flowable<Option<Long>>> {

  override fun apply(it: VideoState): Flowable<Option<Long>> = when (it) {
    VideoState.STOPPED -> Flowable.just(Option.empty<Long>())
    // Emits no value and completes, so stopping produces no time update.
    VideoState.STOPPING -> Flowable.empty<Option<Long>>()
    // interval emits 0 first, after one second, so the shown count starts at 1.
    VideoState.RECORDING -> Flowable.interval(1L, TimeUnit.SECONDS, uiScheduler).map(ElapsedTimeIncrementer)
    VideoState.PROCESSING -> Flowable.just(Option.just(0L))
    VideoState.IDLE -> Flowable.just(Option.empty<Long>())
  }
}
