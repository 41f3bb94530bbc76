/*
 * Keeps the image view in matrix mode and draws the drawable through two matrices held by the
 * nested Attacher. The base matrix fits the drawable by the requested scale type, and the supp
 * matrix holds the user's pinch and drag. Setting a drawable or a scale type refits the base and
 * drops the user's transform, while a change of bounds only refits the base. Touches go to a scale
 * detector and, when no pinch is running, to a scroll detector. Every change passes through one
 * step that clamps the image to the view and writes the combined matrix into the image matrix.
 */
package com.meldetor.classbuzz.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import kotlin.math.sqrt

/**
 * Written from its caller (ClippingPhotoView, whose base was a minified photo-view, not served): an ImageView
 * the user can pinch-zoom and drag; the shown image is the drawable fitted by [getScaleType] (base matrix)
 * then moved by the user's zoom/pan (supp matrix).
 */
open class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    // ImageView's constructor may call setScaleType / setImageDrawable before this class is initialised
    lateinit var attacher: Attacher
        private set

    init {
        // MATRIX is skipped because the view itself must stay in matrix mode, and FIT_CENTER
        // because it is already the attacher's default.
        val requestedScaleType = super.getScaleType().takeIf { it != ScaleType.MATRIX && it != ScaleType.FIT_CENTER }
        attacher = Attacher(this)
        super.setScaleType(ScaleType.MATRIX)
        addOnLayoutChangeListener(attacher)
        setOnTouchListener(attacher)
        requestedScaleType?.let { attacher.scaleType = it }
        // Fits whatever drawable the constructor already set, since setImageDrawable skipped the
        // refit while the attacher did not exist.
        attacher.update()
    }

    /** The displayed image's bounds in view coordinates, null without a drawable. */
    val displayRect: RectF?
        get() = attacher.getDisplayRect(attacher.drawMatrix)

    /** The user's zoom factor (1 = fitted). */
    val scale: Float
        get() = attacher.scale

    /**
     * After init, callers see the fitting type kept by the attacher, not the MATRIX mode the view
     * really uses.
     */
    override fun getScaleType(): ScaleType =
        if (::attacher.isInitialized) attacher.scaleType else super.getScaleType()

    override fun setScaleType(scaleType: ScaleType?) {
        // During ImageView's own constructor the XML scale type goes to the superclass, where init
        // reads it back.
        if (!::attacher.isInitialized) {
            super.setScaleType(scaleType)
            return
        }
        if (scaleType == null || scaleType == ScaleType.MATRIX) return
        attacher.scaleType = scaleType
        attacher.update()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (::attacher.isInitialized) attacher.update()
    }

    /** Keeps the base/supp matrices of [imageView] and applies the user's gestures to them. */
    class Attacher(val imageView: ImageView) : View.OnLayoutChangeListener, View.OnTouchListener {
        var scaleType: ScaleType = ScaleType.FIT_CENTER
        val baseMatrix = Matrix()
        val suppMatrix = Matrix()
        /**
         * Reused by drawMatrix, so each call overwrites the matrix the previous call returned.
         */
        private val drawMatrixValue = Matrix()
        private val values = FloatArray(9)

        /** Scroll edges: 2 = both visible, 0 = left/top, 1 = right/bottom, -1 = none. */
        var horizontalScrollEdge = 2
        var verticalScrollEdge = 2

        private val scaleDetector = ScaleGestureDetector(imageView.context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val factor = detector.scaleFactor
                    if (factor.isNaN() || factor.isInfinite()) return false
                    // The factor is clamped through the total zoom: at scale 2.5 a factor of 1.5
                    // targets 3.75, which is cut to 3, so 1.2 is applied around the focus point.
                    val target = (scale * factor).coerceIn(MIN_SCALE, MAX_SCALE)
                    val applied = target / scale
                    suppMatrix.postScale(applied, applied, detector.focusX, detector.focusY)
                    checkAndDisplayMatrix()
                    return true
                }
            })

        private val gestureDetector = GestureDetector(imageView.context,
            object : GestureDetector.SimpleOnGestureListener() {
                // GestureDetector gives the distance as previous minus current position, hence the
                // negation; checkAndDisplayMatrix then clamps the result.
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    suppMatrix.postTranslate(-distanceX, -distanceY)
                    checkAndDisplayMatrix()
                    return true
                }
            })

        val scale: Float
            get() {
                // The zoom is the length of the matrix's first column, which stays the scale even
                // under rotation; with scaleX 2 and skewY 0 it is 2.
                suppMatrix.getValues(values)
                val scaleX = values[Matrix.MSCALE_X]
                val skewY = values[Matrix.MSKEW_Y]
                return sqrt(scaleX * scaleX + skewY * skewY)
            }

        /** The base matrix followed by the user's zoom/pan. */
        val drawMatrix: Matrix
            get() {
                drawMatrixValue.set(baseMatrix)
                // postConcat applies the user's transform after the fit, so zoom and pan work in
                // view coordinates.
                drawMatrixValue.postConcat(suppMatrix)
                return drawMatrixValue
            }

        fun getDisplayRect(matrix: Matrix): RectF? {
            val drawable = imageView.drawable ?: return null
            val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            matrix.mapRect(rect)
            return rect
        }

        /**
         * Sizes are measured inside the padding, the content area ImageView draws the matrix into.
         */
        fun imageViewWidth(imageView: ImageView): Int =
            imageView.width - imageView.paddingLeft - imageView.paddingRight

        fun imageViewHeight(imageView: ImageView): Int =
            imageView.height - imageView.paddingTop - imageView.paddingBottom

        /** Fits the drawable again and drops the user's zoom/pan. */
        fun update() {
            updateBaseMatrix(imageView.drawable)
            suppMatrix.reset()
            checkAndDisplayMatrix()
        }

        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // A pure move of the view also refits the base; the user's zoom and pan are kept and
            // clamped to the new size.
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                updateBaseMatrix(imageView.drawable)
                checkAndDisplayMatrix()
            }
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Without a drawable the touch is not consumed, so the view's own touch handling runs.
            if (imageView.drawable == null) return false
            // Stops scrolling parents from taking over a drag or pinch.
            v.parent?.requestDisallowInterceptTouchEvent(true)
            scaleDetector.onTouchEvent(event)
            // Panning is skipped during a pinch, so a two-finger move only zooms.
            if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
            return true
        }

        private fun updateBaseMatrix(drawable: Drawable?) {
            baseMatrix.reset()
            drawable ?: return
            val viewWidth = imageViewWidth(imageView).toFloat()
            val viewHeight = imageViewHeight(imageView).toFloat()
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()
            // A view not yet laid out, or a drawable without intrinsic size, leaves the identity;
            // the next layout change fits again.
            if (viewWidth <= 0f || viewHeight <= 0f || drawableWidth <= 0f || drawableHeight <= 0f) return
            val widthScale = viewWidth / drawableWidth
            val heightScale = viewHeight / drawableHeight
            when (scaleType) {
                ScaleType.CENTER -> baseMatrix.postTranslate((viewWidth - drawableWidth) / 2f, (viewHeight - drawableHeight) / 2f)
                ScaleType.CENTER_CROP -> {
                    // For a 1000x500 view and a 500x500 drawable, widthScale is 2 and heightScale
                    // 1. CENTER_CROP scales by 2 and moves up by 250, while CENTER_INSIDE keeps
                    // scale 1 and moves right by 250.
                    val s = maxOf(widthScale, heightScale)
                    baseMatrix.postScale(s, s)
                    baseMatrix.postTranslate((viewWidth - drawableWidth * s) / 2f, (viewHeight - drawableHeight * s) / 2f)
                }
                ScaleType.CENTER_INSIDE -> {
                    val s = minOf(1f, minOf(widthScale, heightScale))
                    baseMatrix.postScale(s, s)
                    baseMatrix.postTranslate((viewWidth - drawableWidth * s) / 2f, (viewHeight - drawableHeight * s) / 2f)
                }
                else -> {
                    val source = RectF(0f, 0f, drawableWidth, drawableHeight)
                    val target = RectF(0f, 0f, viewWidth, viewHeight)
                    val fit = when (scaleType) {
                        ScaleType.FIT_START -> Matrix.ScaleToFit.START
                        ScaleType.FIT_END -> Matrix.ScaleToFit.END
                        ScaleType.FIT_XY -> Matrix.ScaleToFit.FILL
                        else -> Matrix.ScaleToFit.CENTER
                    }
                    baseMatrix.setRectToRect(source, target, fit)
                }
            }
        }

        /** Keeps the image on screen (centred when smaller than the view) and shows the result. */
        private fun checkAndDisplayMatrix() {
            // An image smaller than the view on an axis is centred on that axis, and a larger one
            // has any gap at an edge closed. With a view height of 500, a rect 400 high at top 30
            // moves down by 20, and a rect 800 high at top 20 moves up by 20.
            val rect = getDisplayRect(drawMatrix) ?: return
            val viewHeight = imageViewHeight(imageView)
            val viewWidth = imageViewWidth(imageView)
            var deltaX = 0f
            var deltaY = 0f
            when {
                rect.height() <= viewHeight -> {
                    deltaY = (viewHeight - rect.height()) / 2f - rect.top
                    verticalScrollEdge = 2
                }
                rect.top > 0 -> {
                    deltaY = -rect.top
                    verticalScrollEdge = 0
                }
                rect.bottom < viewHeight -> {
                    deltaY = viewHeight - rect.bottom
                    verticalScrollEdge = 1
                }
                else -> verticalScrollEdge = -1
            }
            when {
                rect.width() <= viewWidth -> {
                    deltaX = (viewWidth - rect.width()) / 2f - rect.left
                    horizontalScrollEdge = 2
                }
                rect.left > 0 -> {
                    deltaX = -rect.left
                    horizontalScrollEdge = 0
                }
                rect.right < viewWidth -> {
                    deltaX = viewWidth - rect.right
                    horizontalScrollEdge = 1
                }
                else -> horizontalScrollEdge = -1
            }
            // The correction goes into the supp matrix, so the next gesture starts from the
            // clamped position.
            suppMatrix.postTranslate(deltaX, deltaY)
            imageView.imageMatrix = drawMatrix
        }

        private companion object {
            /**
             * 1 is the fitted size, so the user can't zoom out below the fit.
             */
            const val MIN_SCALE = 1f
            const val MAX_SCALE = 3f
        }
    }
}
