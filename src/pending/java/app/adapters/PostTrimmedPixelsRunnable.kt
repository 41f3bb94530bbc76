/*
 * Converts trimmed pixel counts into handle positions and sends them to the trim controller as one
 * BothHandlesEvent. Each position is the trimmed pixels plus a handle view's width and the result
 * of q_2.c on its margin params. Because View.width stays 0 until layout, this must run after the
 * handles are laid out.
 */
package app.adapters

import Q.q_2
import android.view.ViewGroup
import app.adapters.TrimFrameController.TrimEvent

class PostTrimmedPixelsRunnable(
  private val trimmer: TrimFrameController, private val trimmedPixels: TrimmedPixels
): Runnable {

  override fun run() {
    val leftTrim = trimmedPixels.pixelsUpToLeftHandle
    val rightTrim = trimmedPixels.pixelsUpToRightHandle
    val leftHandlePosition = trimmer.leftHandle.let {
      val horizontalMargin: Int =
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params -> q_2.c(params) } ?: 0
      val handleWidth = it.width + horizontalMargin

      handleWidth + leftTrim
    }

    val rightHandlePosition = trimmer.leftHandle.let {

      val horizontalMargin: Int =
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params -> q_2.c(params) } ?: 0
      val handleWidth = it.width + horizontalMargin

      handleWidth + rightTrim
    }
    // Both positions go out together in a single event.
    trimmer.apply {
      handleEvent(TrimEvent.BothHandlesEvent(true, leftHandlePosition, rightHandlePosition))
    }
  }
}
