/*
 * Drives the two trim handles of a timeline frame by setting the padding of their containers:
 * handleEvent clamps a requested Left, Right or Both position against maxSelectionWidth, applies
 * it and publishes a TrimmedPixels range. attachGestureListener turns drags on a handle overlay
 * into these events, or into overscroll events on playbackHelper when a handle is at its limit and
 * the timeline, per isAtStart and isAtEnd, can still scroll. Positions are read back from padding
 * and view widths, so they are only meaningful once the views are laid out.
 */
package app.adapters

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListHeaderBinding
import app.rx.functions.RxUtils
import Ib.c_2
import Q.q_2

class TrimFrameController(
    val context: Context,
    val trimmingFrameBinding: ListHeaderBinding,
    val timelineRecyclerView: RecyclerView
) {
    /**
     * Largest allowed distance between the handles in pixels; while it is 0, every Left event pins
     * the left handle onto the right one.
     */
    var maxSelectionWidth = 0
    var handleOffset = 0

    // Handles
    val leftHandle: ImageView = trimmingFrameBinding.trimmerLeftHandle
    val leftHandleOverlay: View = trimmingFrameBinding.trimmerLeftHandleOverlay
    val leftHandlerContainer: FrameLayout = trimmingFrameBinding.trimmerLeftHandlerContainer
    val rightHandle: ImageView = trimmingFrameBinding.trimmerRightHandle
    val rightHandleOverlay: View = trimmingFrameBinding.trimmerRightHandleOverlay
    val rightHandlerContainer: FrameLayout = trimmingFrameBinding.trimmerRightHandlerContainer

    /**
     * Gets the left padding after each left move and a right-based value after each right move;
     * leftPositionObservable is this same subject typed as c_2.
     */
    val leftPositionSubject = RxUtils.createSubject<Int>("create(...)")
    val leftPositionObservable: c_2<Int> = leftPositionSubject

    // Observable для trim range
    val trimRangeSubject = RxUtils.createSubject<TrimmedPixels>("create(...)")
    val trimRangeObservable: c_2<TrimmedPixels> = trimRangeSubject

    /**
     * Clamps the requested positions, moves the handles through padding, then always publishes the
     * resulting trim range.
     */
    fun handleEvent(event: TrimEvent) {
        when (event) {
            is TrimEvent.Left -> {
                val currentRightX = getRightHandleX()
                val newLeftX = event.positionX
                val selectionWidth = currentRightX - newLeftX
                // Example: right at 500, limit 300, request 100 gives width 400, so left becomes
                // 200; a request of 600 gives width -100 and snaps to 500.
                val constrainedLeftX = when {
                    selectionWidth > maxSelectionWidth -> {
                        currentRightX - maxSelectionWidth
                    }
                    selectionWidth <= 0 -> {
                        currentRightX // Нельзя переместить за правую ручку
                    }
                    else -> newLeftX
                }
                applyLeftPosition(constrainedLeftX)
            }

            is TrimEvent.Right -> {
                val leftHandleWidth = (leftHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.c(it) } ?: 0
                val minRight = leftHandle.width + leftHandleWidth + handleOffset
                val maxRight = leftHandlerContainer.width + maxSelectionWidth
                // Example: container width 120 and limit 300 give maxRight 420; a request of 500
                // becomes 420 (or minRight if that is larger) and one of 80 becomes 120.
                val rightLimit = maxOf(minRight, maxRight)
                val newRightX = when {
                    event.positionX >= rightLimit -> rightLimit
                    else -> {
                        if (event.positionX < leftHandlerContainer.width) {
                            event.positionX.coerceAtLeast(leftHandlerContainer.width)  // Не можем двигать правую ручку левее левой стороны
                        } else {
                            event.positionX
                        }
                    }
                }
                applyRightPosition(newRightX)
            }

            is TrimEvent.Both -> {
                val currentWidth = event.rightPositionX - event.leftPositionX
                // Too wide a pair is clamped: moving left yields 0 to maxSelectionWidth, otherwise
                // the right edge stays and left follows, e.g. 300..700 with limit 300 becomes
                // 400..700.
                val (constrainedLeft, constrainedRight) = if (currentWidth <= maxSelectionWidth) {
                    Pair(event.leftPositionX, event.rightPositionX)
                } else {
                    if (event.isMovingLeft) {
                        Pair(0, maxSelectionWidth)
                    } else {
                        Pair(event.rightPositionX - maxSelectionWidth, event.rightPositionX)
                    }
                }
                // Right goes first so the last leftPositionSubject value is the left padding from
                // applyLeftPosition.
                applyRightPosition(constrainedRight)
                applyLeftPosition(constrainedLeft)
            }
        }

        // Пересчитываем диапазон обрезки
        val leftPixels = leftHandlerContainer.paddingStart
        val rightPixels = getRightHandleX() - leftHandle.width -
                ((leftHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.c(it) } ?: 0)
        // Обновляем состояние
        trimRangeSubject.onNext(TrimmedPixels(leftPixels, rightPixels))
    }

    /**
     * Sets left padding to the position minus the handle width and q_2.c of its margins, floored
     * at 0; e.g. 200 - 24 - 8 gives 168.
     */
    fun applyLeftPosition(positionX: Int) {
        val leftHandleWidth = (leftHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.c(it) } ?: 0
        val padding = (positionX - leftHandleWidth - leftHandle.width).coerceAtLeast(0)
        leftHandlerContainer.setPadding(
            padding,
            leftHandlerContainer.paddingTop,
            leftHandlerContainer.paddingEnd,
            leftHandlerContainer.paddingBottom
        )
        leftPositionSubject.onNext(leftHandlerContainer.paddingStart)
    }

    /**
     * Sets end padding so the right handle sits at positionX; e.g. root 1000, position 700, handle
     * 24 and q_2.b 8 give padding 268, and getRightHandleX then returns 700 again.
     */
    fun applyRightPosition(positionX: Int) {
        val rightHandleStart = trimmingFrameBinding.root.width - positionX
        val rightHandleWidth = rightHandle.width +
                ((rightHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.b(it) } ?: 0)
        val padding = (rightHandleStart - rightHandleWidth).coerceAtLeast(0)
        rightHandlerContainer.setPadding(
            rightHandlerContainer.paddingStart,
            rightHandlerContainer.paddingTop,
            padding,
            rightHandlerContainer.paddingBottom
        )

        // Публикуем позицию, вычисленную от правой ручки
        val effectiveRightX = getRightHandleX()
        val leftHandleWidth = leftHandle.width +
                ((leftHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.c(it) } ?: 0)
        leftPositionSubject.onNext(effectiveRightX - leftHandleWidth)
    }

    fun getRightHandleX(): Int {
        return trimmingFrameBinding.root.width - rightHandlerContainer.paddingEnd -
                rightHandle.width - ((rightHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.b(it) } ?: 0)
    }

    /**
     * Привязка распознавателя жестов
     * @param isLeft true - левая сторона, false - правая
     */
    fun attachGestureListener(isLeft: Boolean) {
        val gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {

                override fun onDown(e: MotionEvent) = true
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // dx is total travel since touch-down, not the per-event distanceX; a missing
                    // down event counts from x 0.
                    val startX = e1?.x ?: 0f

                    val dx = (e2.x - startX).toInt()

                    val left = e2.x < startX

                    // A left handle dragged left at its limit while the timeline is not at its
                    // start becomes overscroll, and the right handle moves right by the same
                    // amount.
                    if (
                        !isAtStart && isLeftLimitReached(if (isLeft) left else false)
                    ) {
                        playbackHelper.overScrollSubject.onNext(
                            OverScrollController.OverScrollEvent.Scrolled(dx)
                        )
                        this@TrimFrameController.handleEvent(
                            TrimEvent.Right(getRightHandleX() - dx)
                        )
                    } else {
                        // Mirrored case: the right handle dragged right at its limit, timeline not
                        // at its end, shifts the left handle left by dx.
                        if (
                            !isAtEnd && isRightLimitReached(
                                if (isLeft.not()) left.not() else false
                            )
                        ) {
                            playbackHelper.overScrollSubject.onNext(
                                OverScrollController.OverScrollEvent.Scrolled(dx)
                            )
                            this@TrimFrameController.handleEvent(
                                TrimEvent.Left(leftHandlerContainer.width - dx)
                            )
                        } else {
                            if (isLeft) {
                                playbackHelper.overScrollSubject.onNext(
                                    OverScrollController.OverScrollEvent.Idle
                                )
                                this@TrimFrameController.handleEvent(
                                    TrimEvent.Left(leftHandlerContainer.width + dx)
                                )
                            } else {
                                playbackHelper.overScrollSubject.onNext(
                                    OverScrollController.OverScrollEvent.Idle
                                )
                                this@TrimFrameController.handleEvent(
                                    TrimEvent.Right(getRightHandleX() + dx)
                                )
                            }
                        }
                    }
                    return true
                }
            }
        )

        val handleOverlay = if (isLeft) leftHandleOverlay else rightHandleOverlay
        handleOverlay.setOnTouchListener(TrimTouchListener(this, gestureDetector))
    }

    /**
     * Set by TimelineEdgeListener on each timeline scroll; they gate the overscroll branches of
     * the drag code.
     */
    var isAtStart = false
    var isAtEnd = false

    val playbackHelper = OverScrollController(context)
    val playbackPositionObservable = playbackHelper.scrollDeltas

    /**
     * True only when asked for and the left container is no wider than the left handle plus q_2.c
     * of its margins.
     */
    fun isLeftLimitReached(isLeft: Boolean): Boolean {
        return isLeft && (leftHandlerContainer.width <= leftHandle.width +
                ((leftHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.c(it) } ?: 0))
    }

    /**
     * By getRightHandleX's formula this holds exactly when the right container's end padding is 0
     * or less.
     */
    fun isRightLimitReached(isLeft: Boolean): Boolean {
        return isLeft && (getRightHandleX() >= trimmingFrameBinding.root.width - rightHandle.width -
                ((rightHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { q_2.b(it) } ?: 0))
    }

    /**
     * INVISIBLE, unlike GONE, keeps the frame in layout, so the widths read above still get
     * measured.
     */
    init {
        trimmingFrameBinding.root.visibility = View.INVISIBLE
    }

    /**
     * Left and Right carry one handle's requested x; Both carries both plus the drag direction,
     * used when the pair is too wide.
     */
    sealed class TrimEvent {
        data class Both(
            val isMovingLeft: Boolean,
            val leftPositionX: Int,
            val rightPositionX: Int
        ) : TrimEvent()
        data class Left(val positionX: Int) : TrimEvent()
        data class Right(val positionX: Int) : TrimEvent()
    }
}
