/*
 * Drives a trimming frame drawn over a horizontal timeline list: two handles mark a selected
 * window, and dragging either handle or the area between them moves that window. Handle positions
 * are stored as the start padding of the left handle's container and the end padding of the right
 * one. Every move goes through moveHandles, which clamps against the content width and maxExtent
 * and then publishes the new pixel offsets on the flowables. When a drag hits a frame edge, the
 * drag distance goes to the OverScroller instead, whose stream is exposed as
 * edgeOvserscrollFlowable. initializeView must be called first; until then the frame stays
 * invisible and has no touch handling.
 */
package com.meldetor.classbuzz.view.trimmer

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.setVisible
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class TrimmingFrameViewManager(
    private val context: Context,
    private val rootView: ViewGroup,
    private val timelineRecyclerView: RecyclerView
) {
    private val leftHandle: View = rootView.findViewById<View>(R.id.trimmer_left_handle)!!
    private val leftHandleClickableOverlay: View = rootView.findViewById<View>(R.id.trimmer_left_handle_overlay)!!
    private val leftHandleContainer: ViewGroup = rootView.findViewById<ViewGroup>(R.id.trimmer_left_handler_container)!!
    private val rightHandle: View = rootView.findViewById<View>(R.id.trimmer_right_handle)!!
    private val rightHandleClickableOverlay: View = rootView.findViewById<View>(R.id.trimmer_right_handle_overlay)!!
    private val rightHandleContainer: ViewGroup = rootView.findViewById<ViewGroup>(R.id.trimmer_right_handler_container)!!
    /**
     * Largest allowed distance in pixels between the two handles; zero until initializeView stores
     * it.
     */
    private var maxExtent: Int = 0
    /**
     * Emits the trimmed pixel offset of whichever handle just moved, once per handle per move.
     */
    private val handleMovedPosition = PublishProcessor.create<Int>()
    /**
     * Emits both offsets after every moveHandles call, so a Both move produces two
     * handleMovedPosition items but only one item here.
     */
    private val currentHandlePosition = PublishProcessor.create<TrimmedPixels>()
    /**
     * Width in pixels of the whole timeline content; together with the left handle's rest position
     * it sets the farthest the right handle may go.
     */
    private var allSectorsWidth = 0
    private val overscroller = OverScroller(context)

    val edgeOvserscrollFlowable: Flowable<Int> = overscroller.scrollByFlowable
    val handleMovedPositionFlowable: Flowable<Int> = handleMovedPosition
    val currentHandlePositionFlowable = currentHandlePosition
    /**
     * Kept current by the scroll listener added in initializeView; a handle drag may only
     * overscroll toward an edge the list has not yet reached.
     */
    var isListScrolledToLeftEdge = false
    var isListScrolledToRightEdge = false

    /**
     * Hidden until initializeView has the trim data needed to place the handles.
     */
    init {
        rootView.visibility = View.INVISIBLE
    }

    /**
     * The limits are stored before any touch listener is attached, because every clamp reads them.
     */
    fun initializeView(data: InitialTrimData) {
        maxExtent = data.maxExtent
        allSectorsWidth = data.allSectorsWidth
        rootView.setVisible()
        setInitialHandlePosition(data.trimmedPixels)
        handleHandlesMove()
        handleWholeFrameMove()
        timelineRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires the list to use a LinearLayoutManager. An edge counts as
                // reached only when its first or last item is completely visible.
                val layoutManager = timelineRecyclerView.layoutManager as LinearLayoutManager
                isListScrolledToLeftEdge = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                isListScrolledToRightEdge = layoutManager.findLastCompletelyVisibleItemPosition() ==
                    layoutManager.itemCount - 1
            }
        })
    }

    /**
     * Dragging the inside of the frame shifts both handles by the same dx, which keeps the
     * distance between them.
     */
    private fun handleWholeFrameMove() {
        val whoeFrameDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent) = true

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    // e1 is the gesture's down event, so dx is the offset from where the finger
                    // first touched, not from the previous onScroll call; a missing e1 counts as x
                    // 0.
                    val isMovingLeft = (e2?.x ?: 0f) < (e1?.x ?: 0f)
                    val isMovingRight = !isMovingLeft
                    val dx = ((e2?.x ?: 0f) - (e1?.x ?: 0f)).roundToInt()
                    // A move that would push the right handle to or past the end of the content is
                    // dropped entirely, leaving both handles where they are.
                    val rightLimitReached = rightHandleLeftX() + dx >= maxRightPositionX()
                    if (rightLimitReached) {
                        return false
                    }
                    // At an edge the drag is handed to the overscroller, so the timeline scrolls
                    // instead of the frame.
                    val isLeftEdgeOverscroll = isLeftEdgeOverscroll(isMovingLeft)
                    val isEdgeOverscroll = isRightEdgeOverscroll(isMovingRight) || isLeftEdgeOverscroll
                    if (isEdgeOverscroll) {
                        overscroller.scrolling(dx)
                        return false
                    } else {
                        overscroller.stopOverScroll()
                        // Example: left handle's right x 140, right handle's left x 800 and dx 20
                        // request positions 160 and 820.
                        moveHandles(
                            MovingHandle.Both(
                                isMovingLeft = isMovingLeft,
                                leftPositionX = leftHandleRightX() + dx,
                                rightPositionX = rightHandleLeftX() + dx
                            )
                        )
                    }
                    return true
                }
            }
        )
        rootView.findViewById<FrameLayout>(R.id.trimmer_frame_inside)!!.setOnTouchListener(
            TrimmingFrameViewManagerHandleWholeFrameMoveInlinedRunLambda1(
                whoeFrameDetector,
                this
            )
        )
    }

    /**
     * Each handle gets its own detector; the flag picks which overlay is listened to and which
     * handle moves.
     */
    private fun handleHandlesMove() {
        setHandleGestureDetector(movingLeftHandle = true)
        setHandleGestureDetector(movingLeftHandle = false)
    }

    private fun setHandleGestureDetector(movingLeftHandle: Boolean) {
        val touchedOverlay = if (movingLeftHandle) {
            leftHandleClickableOverlay
        } else {
            rightHandleClickableOverlay
        }
        val detector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent) = true

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    // dx is truncated toward zero here, while the whole-frame drag rounds it.
                    val dx = ((e2?.x ?: 0f) - (e1?.x ?: 0f)).toInt()
                    val isMovingLeft = (e2?.x ?: 0f) < (e1?.x ?: 0f)
                    val overscrollLeft = movingLeftHandle && isMovingLeft
                    val overscrollRight = !movingLeftHandle && !isMovingLeft
                    val touchingLeftHandle = movingLeftHandle
                    // Dragging a handle past a frame edge scrolls the timeline and shifts the opposite handle
                    if (isListScrolledToLeftEdge.not() && isLeftEdgeOverscroll(overscrollLeft)) {
                        overscroller.scrolling(dx)
                        moveHandles(MovingHandle.Right(rightHandleLeftX() - dx))
                    } else if (isListScrolledToRightEdge.not() && isRightEdgeOverscroll(overscrollRight)) {
                        overscroller.scrolling(dx)
                        moveHandles(MovingHandle.Left(leftHandleRightX() - dx))
                    } else {
                        // Away from the edges only the touched handle moves, and stopping the
                        // overscroller ends any edge scroll begun earlier in the same drag.
                        if (touchingLeftHandle) {
                            overscroller.stopOverScroll()
                            moveHandles(MovingHandle.Left(leftHandleRightX() + dx))
                        } else {
                            overscroller.stopOverScroll()
                            moveHandles(MovingHandle.Right(rightHandleLeftX() + dx))
                        }
                    }
                    return true
                }
            }
        )
        touchedOverlay.setOnTouchListener(
            TrimmingFrameViewManagerSetHandleGestureDetectorInlinedRunLambda1(
                detector,
                this,
                touchedOverlay
            )
        )
    }

    /**
     * Stops edge scrolling when the finger lifts or the gesture is cancelled; onScroll is not
     * called for those events, so the raw MotionEvent is checked here.
     */
    internal fun notifyScrollingStopped(motionEvent: MotionEvent) {
        val scrollingStopped = motionEvent.actionMasked == MotionEvent.ACTION_UP ||
            motionEvent.actionMasked == MotionEvent.ACTION_CANCEL
        if (scrollingStopped) {
            overscroller.stopOverScroll()
        }
    }

    private fun notifyHandleMoved(handleXPosition: Int) {
        handleMovedPosition.onNext(handleXPosition)
    }

    private fun notifyHandlePositions() {
        currentHandlePosition.onNext(
            TrimmedPixels(
                pixelsUpToLeftHandle = trimmedPixelsUpToLeftHandle(),
                pixelsUpToRightHandle = trimmedPixelsUpToRightHandle()
            )
        )
    }

    /**
     * Posted so it runs after layout, when the view widths used for positions are known. The left
     * handle goes to its rest position with zero padding, and the right one sits the trimmed
     * window's width to its right.
     */
    private fun setInitialHandlePosition(trimmedPixels: TrimmedPixels) {
        rootView.post {
            moveHandles(
                MovingHandle.Both(
                    isMovingLeft = true,
                    leftPositionX = leftHandle.marginStart + leftHandle.width,
                    rightPositionX = toRightHandlePosition(trimmedPixels)
                )
            )
        }
    }

    /**
     * Each handle is placed by padding its container: the lambdas turn an x position into padding,
     * clamped at zero, and report the new offset. Example: with marginStart 16 and width 24, left
     * x 140 gives start padding 100; with root width 1000, handle width 24 and marginEnd 16, right
     * x 800 gives end padding 160.
     */
    private fun moveHandles(movingHandle: MovingHandle) {
        val moveLeftHandle = { xPositionForNearHandle: Int ->
            val pxUpToLeftHandle = xPositionForNearHandle - leftHandle.marginStart - leftHandle.width
            leftHandleContainer.setPadding(
                max(0, pxUpToLeftHandle),
                leftHandleContainer.paddingTop,
                leftHandleContainer.paddingEnd,
                leftHandleContainer.paddingBottom
            )
            notifyHandleMoved(trimmedPixelsUpToLeftHandle())
        }
        val moveRightHandle = { xPositionForNearHandle: Int ->
            val pxUpToRightHandle = rootView.width - xPositionForNearHandle - rightHandle.width - rightHandle.marginEnd
            rightHandleContainer.setPadding(
                rightHandleContainer.paddingStart,
                rightHandleContainer.paddingTop,
                max(0, pxUpToRightHandle),
                rightHandleContainer.paddingBottom
            )
            notifyHandleMoved(trimmedPixelsUpToRightHandle())
        }
        when (movingHandle) {
            is MovingHandle.Left -> {
                moveLeftHandle(limitXPositionForLeftHandle(movingHandle.positionX))
            }
            is MovingHandle.Right -> {
                moveRightHandle(limitXPositionForRightHandle(movingHandle.positionX))
            }
            is MovingHandle.Both -> {
                // A Both move wider than maxExtent is cut: moving left pins the window to
                // 0..maxExtent, otherwise it keeps the right x and pulls the left one in. Example:
                // maxExtent 500, left 100 and right 700 moving right give 200..700.
                val (leftX, rightX) = if (movingHandle.rightPositionX - movingHandle.leftPositionX <= maxExtent) {
                    movingHandle.leftPositionX to movingHandle.rightPositionX
                } else {
                    if (movingHandle.isMovingLeft) {
                        0 to maxExtent
                    } else {
                        movingHandle.rightPositionX - maxExtent to movingHandle.rightPositionX
                    }
                }
                moveRightHandle(rightX)
                moveLeftHandle(leftX)
            }
        }
        notifyHandlePositions()
    }

    /**
     * Keeps the left handle within maxExtent of the right handle and never past it. Example: right
     * at 800 and maxExtent 500: a touch at 200 leaves a gap of 600, so the handle stops at 300; a
     * touch at 850 gives 800.
     */
    private fun limitXPositionForLeftHandle(touchedXPosition: Int): Int {
        val currentSelectorPositionX = rightHandleLeftX() - touchedXPosition
        val xPositionForNearHandle = when {
            currentSelectorPositionX > maxExtent -> rightHandleLeftX() - maxExtent
            currentSelectorPositionX <= 0 -> rightHandleLeftX()
            else -> touchedXPosition
        }
        return xPositionForNearHandle
    }

    /**
     * Caps the right handle at the end of the content or maxExtent from the left handle, whichever
     * is nearer, and never lets it go left of the left handle.
     */
    private fun limitXPositionForRightHandle(touchedXPosition: Int): Int {
        if (touchedXPosition >= maxRightHandlePositionX()) {
            return maxRightHandlePositionX()
        } else {
            return max(touchedXPosition, leftHandleRightX())
        }
    }

    private fun maxRightHandlePositionX(): Int {
        return min(maxRightPositionX(), leftHandleRightX() + maxExtent)
    }

    /**
     * Right-handle x that lines up with the end of all sectors when nothing is trimmed on the
     * left.
     */
    private fun maxRightPositionX(): Int {
        return leftHandle.marginStart + leftHandle.width + allSectorsWidth
    }

    /**
     * True only when dragging right while the right handle is at or beyond its rest position,
     * where its container has no end padding.
     */
    private fun isRightEdgeOverscroll(isMovingRight: Boolean): Boolean {
        val fullyScrolledRight = if (isMovingRight) {
            rightHandleLeftX() >= rootView.width - rightHandle.width - rightHandle.marginEnd
        } else {
            false
        }
        return fullyScrolledRight
    }

    /**
     * True only when dragging left while the container's measured width is down to the handle's
     * margin and width.
     */
    private fun isLeftEdgeOverscroll(isMovingLeft: Boolean): Boolean {
        val fullyScrolledLeft = if (isMovingLeft) {
            leftHandleRightX() <= leftHandle.marginStart + leftHandle.width
        } else {
            false
        }
        return fullyScrolledLeft
    }

    /**
     * Read from the measured width, so it reflects a padding change only after the next layout
     * pass, while trimmedPixelsUpToLeftHandle reads the padding directly.
     */
    private fun leftHandleRightX() = leftHandleContainer.width

    private fun rightHandleLeftX() = rootView.width - rightHandleContainer.paddingEnd - rightHandle.width - rightHandle.marginEnd

    private fun trimmedPixelsUpToLeftHandle(): Int = leftHandleContainer.paddingStart

    /**
     * Measured from the left handle's rest position, the same origin the left offset uses.
     */
    private fun trimmedPixelsUpToRightHandle(): Int = rightHandleLeftX() - leftHandle.width - leftHandle.marginStart

    /**
     * Inverse of the offsets above: the window width is added to the left handle's rest x.
     * Example: marginStart 16, width 24 and trimmed 100..400 give 340.
     */
    private fun toRightHandlePosition(trimmedPixels: TrimmedPixels): Int {
        val width = leftHandle.marginStart + leftHandle.width
        val windowWidth = trimmedPixels.pixelsUpToRightHandle - trimmedPixels.pixelsUpToLeftHandle
        return width + windowWidth
    }

    /**
     * Left carries the left handle's right x and Right carries the right handle's left x. Both
     * carries both, plus a direction that is used only when the window is wider than maxExtent.
     */
    sealed class MovingHandle {
        data class Left(val positionX: Int) : MovingHandle()
        data class Right(val positionX: Int) : MovingHandle()
        data class Both(val isMovingLeft: Boolean, val leftPositionX: Int, val rightPositionX: Int) : MovingHandle()
    }
}
