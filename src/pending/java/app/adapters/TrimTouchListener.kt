/*
 * Passes every touch to a gesture detector. On finger lift or cancel, it first pushes Idle into
 * the playback helper's over-scroll subject.
 */
package app.adapters

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.adapters.OverScrollController.OverScrollEvent

class TrimTouchListener(
  private val trimmer: TrimFrameController, private val gestureDetector: GestureDetector
): View.OnTouchListener {


  override fun onTouch(v: View?, event: MotionEvent): Boolean {
    // Idle is sent before the detector sees the event, so over-scroll ends even when the detector
    // ignores it.
    if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
      trimmer.playbackHelper.overScrollSubject.onNext(OverScrollEvent.Idle)
    }
    // The detector's result decides whether the touch counts as consumed.
    return gestureDetector.onTouchEvent(event)
  }
}
