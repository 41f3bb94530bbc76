/*
 * Drags the whole trim selection: each scroll shifts both handles by the total finger travel since
 * touch-down, through TrimFrameController.handleEvent with a Both event. When either handle is at
 * its limit, the travel goes out as overscroll instead.
 */
package app.adapters

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import app.util.DimensionUtils
import Q.q_2

class TrimGestureListener(
    val trimFrame: TrimFrameController // Ссылка на основной класс
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent) = true

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val startX = e1?.x ?: 0f
        val isMovingLeft = e2.x < startX
        val translation = e2.x - startX
        val translationDp = DimensionUtils.roundToInt(translation)
        // Проверяем границы перемещения
        if (trimFrame.getRightHandleX() + translationDp >= trimFrame.leftHandle.width +
            ((trimFrame.leftHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.c(it) } ?: 0) +
            trimFrame.handleOffset
        ) {
            // Reached only while the right handle would stay at or beyond the left handle's width
            // plus q_2.c of its margins plus handleOffset, the same minimum a Right event uses.
            val leftLimitReached = trimFrame.isLeftLimitReached(isMovingLeft)
            val rightLimitReached = trimFrame.isRightLimitReached(!isMovingLeft)
            val playbackHelper = trimFrame.playbackHelper
            // Only the shifting branch returns true; the overscroll branch and the out-of-range
            // case return false.
            if (leftLimitReached || rightLimitReached) {
                playbackHelper.overScrollSubject.onNext(
                    OverScrollController.OverScrollEvent.Scrolled(translationDp)
                )
            } else {
                playbackHelper.overScrollSubject.onNext(
                    OverScrollController.OverScrollEvent.Idle
                )

                // The left container width serves as the left edge, as in the controller's own
                // drag code.
                val newLeftX = trimFrame.leftHandlerContainer.width + translationDp
                val newRightX = trimFrame.getRightHandleX() + translationDp
                trimFrame.handleEvent(
                    TrimFrameController.TrimEvent.Both(
                        isMovingLeft,
                        newLeftX,
                        newRightX
                    )
                )
                return true
            }
        }
        return false
    }
}
