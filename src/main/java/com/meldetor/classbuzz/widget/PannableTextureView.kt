/*
 * A TextureView that scales video to fill the view along one axis and lets the user drag to pan
 * along the other, overflowing axis. onVideoSizeChanged computes the scale and pan bounds through
 * initVideo, then centerVideo recenters the picture. Drag deltas from the move detector go through
 * updateViewPosition, and calculateTranslationX and calculateTranslationY clamp each delta against
 * the bounds before it is added to the shared mMatrix. The view should have its laid-out size
 * before onVideoSizeChanged runs, because the scale factors divide by width and height.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView

import arrow.core.Option

import com.almeros.android.multitouch.MoveGestureDetector
import com.meldetor.classbuzz.extensions.logThrowable

import kotlin.math.abs

class PannableTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    /**
     * The last reported video size in pixels; zero means the size is unknown, so no scaling is
     * done.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var currentVideoId = Option.empty<String>()

    /**
     * The current pan offset in view pixels, kept between the bound and 0 on each axis that can
     * pan.
     */
    private var mPositionX: Float = 0.toFloat()
    private var mPositionY: Float = 0.toFloat()
    /**
     * After initVideo, one of these is exactly 1, and that value locks panning on its axis.
     */
    private var mScaleX = 1f
    private var mScaleY = 1f
    private var mMatrix = Matrix()

    private var mScale: Float = 1f

    /**
     * The scaled video's overflow past the view as a negative number on the panning axis, and 0 on
     * the other; it is the lower clamp for the position.
     */
    private var boundX: Float = 0.toFloat()
    private var boundY: Float = 0.toFloat()

    fun videoCenterX(): Float {
        return (abs(mPositionX) + width / 2f) / videoWidthInViewScale()
    }

    /**
     * Gives the fraction of the scaled video height shown at the view center; for example,
     * position -31.25 in a 500 px view with 562.5 px of video gives (31.25+250)/562.5 = 0.5.
     */
    fun videoCenterY(): Float {
        return (abs(mPositionY) + height / 2f) / videoHeightInViewScale()
    }

    init {
        // The detector reports drag movement as focus deltas, which become clamped pan steps.
        val mScaleDetector = MoveGestureDetector(context, object : MoveGestureDetector.SimpleOnMoveGestureListener() {
            override fun onMove(detector: MoveGestureDetector): Boolean {
                val dx = detector.focusDelta.x
                val dy = detector.focusDelta.y

                updateViewPosition(dx, dy)

                return true
            }
        })

        setOnTouchListener { _, event -> mScaleDetector.onTouchEvent(event) }
    }

    fun onVideoSizeChanged(width: Int, height: Int, videoId: Option<String>) {
        // The ids are compared unwrapped, so a new id with an unchanged size still rescales and
        // recenters.
        val videoIdChanged = currentVideoId.orNull() != videoId.orNull()
        val dimensionsChanged = width != videoWidth || height != videoHeight

        currentVideoId = videoId

        if (!videoIdChanged && !dimensionsChanged) {
            return
        }

        videoWidth = width
        videoHeight = height

        if (videoWidth != 0 && videoHeight != 0) {
            this.requestLayout()
            initVideo()
        }

        // This runs even for a zero size, resetting any pan back to the bound midpoint.
        centerVideo()
    }

    private fun videoWidthInViewScale(): Float {
        return width.toFloat() + abs(boundX)
    }

    private fun videoHeightInViewScale(): Float {
        return height.toFloat() + abs(boundY)
    }

    private fun initVideo() {
        try {
            val width = width
            val height = height
            mScaleX = 1.0f
            mScaleY = 1.0f
            mPositionX = 0.0f
            mPositionY = 0.0f
            boundX = 0.0f
            boundY = 0.0f
            mMatrix = Matrix()

            mScaleX = videoWidth.toFloat() / width.toFloat()
            mScaleY = videoHeight.toFloat() / height.toFloat()

            // For a 1000x500 view and 1920x1080 video, mScaleX is 1.92 and mScaleY is 2.16, so
            // boundY = 500 - 562.5 = -62.5; the smaller ratio wins, giving mScaleY 1.125 and a
            // boundX of 0.
            boundX = width.toFloat() - videoWidth / mScaleY
            boundY = height.toFloat() - videoHeight / mScaleX

            if (mScaleX < mScaleY) {
                mScale = mScaleX
                mScaleY /= mScaleX
                mScaleX = 1.0f
                boundX = 0F
            } else {
                mScale = mScaleY
                mScaleX /= mScaleY
                mScaleY = 1.0f
                boundY = 0F
            }

            // The scale has its pivot at the origin, so the overflow extends right or down, which
            // matches the negative bounds.
            mMatrix.setScale(mScaleX, mScaleY)
            setTransform(mMatrix)
        } catch (e: NumberFormatException) {
            logThrowable(this, "PannableTextureView", null, e)
        }

    }

    private fun centerVideo() {
        // The first move undoes the current offset, and the second moves to half the bound; with
        // boundY -62.5 that leaves the video at -31.25.
        val translateX = boundX / 2f
        val translateY = boundY / 2f

        // reset video center
        updateViewPosition(-mPositionX, -mPositionY)
        // center to new boundaries
        updateViewPosition(translateX, translateY)
    }

    private fun updateViewPosition( dx: Float, dy: Float) {
        val translateX = calculateTranslationX(dx)
        val translateY = calculateTranslationY(dy)
        // The translation is post-applied, so it builds on the scale and on earlier moves, and it
        // always matches the change in mPositionX and mPositionY.
        mMatrix.postTranslate(translateX, translateY)
        setTransform(mMatrix)
        invalidate()
    }

    private fun calculateTranslationX(dx: Float): Float {
        var distance = dx

        val newPositionX = mPositionX + distance
        // Returns the distance actually moved: 0 on a locked axis, a step that snaps to 0 or
        // boundX when the edge would be passed, or else dx unchanged.
        if (mScaleX == 1.0f) {
            distance = 0f
        } else if (newPositionX > 0) {
            distance = -mPositionX
            mPositionX += distance
        } else if (newPositionX < boundX) {
            distance = boundX - mPositionX
            mPositionX += distance
        } else {
            mPositionX = newPositionX
        }

        return distance
    }

    private fun calculateTranslationY(dy: Float): Float {
        var distance = dy

        val newPositionY = mPositionY + distance
        if (mScaleY == 1.0f) {
            distance = 0f
        } else if (newPositionY > 0) {
            distance = -mPositionY
            mPositionY += distance
        } else if (newPositionY < boundY) {
            distance = boundY - mPositionY
            mPositionY += distance
        } else {
            mPositionY = newPositionY
        }

        return distance
    }
}
