/*
 * Turns reported over-scroll distances into a steady stream of per-tick scroll amounts.
 * scrolling() and stopOverScroll() push events into one processor. Each Scrolled event becomes a
 * ScrollBy speed and repeated values are dropped. switchMap then replaces the running 30 ms ticker
 * with one that emits the new amount, and Stopped switches to a stream that emits nothing.
 */
package com.meldetor.classbuzz.view.trimmer

import android.content.Context
import app.view.dpToPx
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

class OverScroller(context: Context) {
    sealed class OverScroll {
        data class Scrolled(val scrolledPixels: Int) : OverScroll()
        data class ScrollBy(val scrollBy: Int) : OverScroll()
        object Stopped : OverScroll()
    }

    private val intervalMs = 30L
    /**
     * Built from intervalMs, so it must stay declared after it. For example, 60 px/s over 30 ms
     * gives 1.8 px per tick.
     */
    private val initialSpeed = PointsPerSecond(30).pixelsPerInterval(context, intervalMs)

    private fun calculateScrollValuePerInterval(overScroll: OverScroll.Scrolled): Double {
        val direction = Math.signum(overScroll.scrolledPixels.toFloat())
        // Distance in whole steps, never below 1. With a 20 px step, -50 px gives 2 and direction
        // -1, so ceil(1.8 * 2) yields -4.
        val multiplyBy = max(1f, abs(overScroll.scrolledPixels / scrollStepPx)).toInt()
        return direction * ceil(initialSpeed.toDouble() * multiplyBy.toDouble())
    }

    private val scrollStepPx = context.resources.dpToPx(10)

    private val overScroll = PublishProcessor.create<OverScroll>()
    val scrollByFlowable: Flowable<Int> = overScroll
            .map { scroll ->
                if (scroll is OverScroll.Scrolled) {
                    OverScroll.ScrollBy(calculateScrollValuePerInterval(scroll).toInt())
                } else {
                    scroll
                }
            }
            .distinctUntilChanged()
            .switchMap {
                if (it is OverScroll.ScrollBy) {
                    Flowable.interval(intervalMs, TimeUnit.MILLISECONDS).map { _ -> it.scrollBy }
                } else {
                    Flowable.never<Int>()
                }
            }
            .onBackpressureLatest()

    fun scrolling(scrolledPixelsSinceLastTouch: Int) {
        overScroll.onNext(OverScroll.Scrolled(scrolledPixelsSinceLastTouch))
    }

    fun stopOverScroll() {
        overScroll.onNext(OverScroll.Stopped)
    }

    class PointsPerSecond(private val points: Int) {
        fun pixelsPerInterval(context: Context, intervalMs: Long): Float = pixelsPerSecond(context) * intervalMs / TimeUnit.SECONDS.toMillis(1)

        private fun pixelsPerSecond(context: Context): Float = context.resources.dpToPx(points)
    }
}
