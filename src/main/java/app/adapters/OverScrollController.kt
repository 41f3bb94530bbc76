/*
 * Turns over-scroll gestures into a steady stream of scroll deltas. Callers push events into
 * overScrollSubject, and a Scrolled event becomes a ScrollBy whose speed grows with how far the
 * gesture overshot. scrollDeltas then repeats that ScrollBy amount every 30 ms. It keeps doing so
 * until another event replaces it. An Idle event stops the stream until the next ScrollBy.
 */
package app.adapters

import io.reactivex.processors.PublishProcessor
import app.view.dpToPx
import io.reactivex.Flowable
import android.content.Context
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.sign

class OverScrollController(context: Context) {

  sealed class OverScrollEvent {
    object Idle: OverScrollEvent()
    data class Scrolled(val scrolledPixels: Int): OverScrollEvent()
    data class ScrollBy(val scrollBy: Int): OverScrollEvent()
  }

  /**
   * Base speed in pixels per millisecond: 30 dp times 30, divided by the milliseconds in one
   * second.
   */
  val scrollPerMs: Float = (context.resources.dpToPx(30) * 30L / TimeUnit.SECONDS.toMillis(1L)).toFloat()
  /**
   * Width of one speed band: each whole 10 dp of overshoot adds one multiple of scrollPerMs.
   */
  val scrollStepPx: Float = context.resources.dpToPx(10).toFloat()
  val overScrollSubject: PublishProcessor<OverScrollEvent> = PublishProcessor.create()

  // Emits a scroll delta every 30 ms while over-scrolling, nothing while idle.
  val scrollDeltas: Flowable<Int>

  init {
    // Scrolled becomes ScrollBy; Idle and any ScrollBy already in the stream pass through
    // unchanged. For example, with scrollStepPx 10, scrollPerMs 2.7 and a distance of -35 px:
    // steps = 3, giving 8.1 px, which rounds up to 9 and becomes ScrollBy(-9). A distance of 0 has
    // sign 0, so it yields ScrollBy(0).
    val scrollByAndIdlePerSteps = overScrollSubject.map { if(it is OverScrollEvent.Scrolled) {
      val direction = sign(it.scrolledPixels.toFloat())
      val distance = it.scrolledPixels
      val steps = max(1f, (abs(distance / scrollStepPx))).toInt()
      val pixelsPerMs = scrollPerMs.toDouble() * steps
      val scrolledBy = ceil(pixelsPerMs) * direction

      OverScrollEvent.ScrollBy(scrolledBy.toInt())
    } else { it } }.hide()

    // switchMap drops the previous ticker on each new event, so only the latest speed applies. A
    // non-ScrollBy event switches to never(), which halts emission. onBackpressureLatest keeps
    // only the newest delta for a slow subscriber.
    scrollDeltas = scrollByAndIdlePerSteps.switchMap { if(it is OverScrollEvent.ScrollBy) {
      Flowable.interval(30, TimeUnit.MILLISECONDS).map(ScrollByPixelsMapper(it))
    } else {
      Flowable.never<Int>()
    } }.onBackpressureLatest()
  }

}
