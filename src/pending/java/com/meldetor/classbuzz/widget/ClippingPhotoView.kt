package com.meldetor.classbuzz.widget

import I2.c_2
import Pa.k_2
import Pa.l_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import components.ClipArea
import components.ClipLayer
import components.InitialDimensionsListener
import app.post.media.Placement
import kotlin.math.absoluteValue
import kotlin.math.max

class ClippingPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : k_2(context, attrs, defStyleAttr) {
    var placement: Placement? = null

    init {
        removeOnLayoutChangeListener(attacher)
        addOnLayoutChangeListener(InitialDimensionsListener(this))
    }

    private val bitmap: Bitmap
        get() {
            val drawable = drawable
            return if (drawable == null) {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    .also { it.eraseColor(Color.WHITE) }
            } else {
                when (drawable) {
                    is BitmapDrawable -> drawable.bitmap
                    else -> error("Unknown background drawable type: $drawable")
                }
            }
        }

    /**
     * Returns the visible part of the image, relative to its displayed size.
     */
    private val clipArea: ClipArea
        get() {
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()
            val display = displayRect ?: return ClipArea(left = 0F, top = 0F, width = 1F, height = 1F)

            val overflowTop: Float = display.top.takeIf { it < 0 }?.absoluteValue ?: 0F
            val overflowLeft: Float = display.left.takeIf { it < 0 }?.absoluteValue ?: 0F

            val relativeLeftPosition = (overflowLeft / display.width())
            val relativeTopPosition = (overflowTop / display.height())

            val clippedWidth = if (display.width() > viewWidth) viewWidth else display.width()
            val clippedHeight = if (display.height() > viewHeight) viewHeight else display.height()

            val relativeClippedWidth = clippedWidth / display.width()
            val relativeClippedHeight = clippedHeight / display.height()

            return ClipArea(
                left = relativeLeftPosition,
                top = relativeTopPosition,
                width = relativeClippedWidth,
                height = relativeClippedHeight
            )
        }

    /**
     * Return the horizontal translation of the image from its
     * centered position
     */
    private val horizontalTranslation: Float
        get() {
            val display = displayRect ?: return 0F
            return computeTranslation(display.left, display.right, width)
        }

    /**
     * Return the vertical translation of the image from its
     * centered position
     */
    private val verticalTranslation: Float
        get() {
            val display = displayRect ?: return 0F
            return computeTranslation(display.top, display.bottom, height)
        }

    /**
     * Return the horizontal translation of the image from its
     * centered position as a percentage of view width
     */
    private val horizontalTranslationPercent: Float
        get() = horizontalTranslation / width

    /**
     * Return the vertical translation of the image from its
     * centered position as a percentage of view height
     */
    private val verticalTranslationPercent: Float
        get() = verticalTranslation / height

    val imagePlacement: Placement
        get() {
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()
            val display = displayRect ?: return Placement(top = 0F, left = 0F, width = 1F, height = 1F)

            return Placement(
                left = display.left / viewWidth,
                top = display.top / viewHeight,
                width = display.width() / viewWidth,
                height = display.height() / viewHeight
            )
        }

    val clipLayer: ClipLayer
        get() {
            return ClipLayer(
                scale = scale,
                translationX = horizontalTranslationPercent,
                translationY = verticalTranslationPercent
            )
        }

    /**
     * Given the display screen left and right positions and knowing the view size
     * we can compute the image translation
     */
    fun computeTranslation(
        displayLeftOrTop: Float,
        displayRightOrBottom: Float,
        viewSize: Int,
    ): Float {
        displayRect ?: return 0F
        val horizontalOverflow = displayRightOrBottom - viewSize
        val overflowMax = max(
            a = displayLeftOrTop.absoluteValue,
            b = horizontalOverflow.absoluteValue
        )
        val translationFrom = displayLeftOrTop.absoluteValue
        val translationTo = horizontalOverflow.absoluteValue

        val sign = if (
            displayLeftOrTop.absoluteValue > horizontalOverflow.absoluteValue) -1F else 1F

        val translated = translationFrom + translationTo
        val translation = overflowMax - (translated / 2F)
        return translation.absoluteValue * sign
    }

    fun createClippedBitmap(frameWidth: Int, frameHeight: Int): Bitmap {
        val backgroundImage = bitmap

        val clipArea = clipArea
        var image = Bitmap.createBitmap(
            /* source = */ backgroundImage,
            /* x = */ (backgroundImage.width * clipArea.left).toInt(),
            /* y = */ (backgroundImage.height * clipArea.top).toInt(),
            /* width = */ (backgroundImage.width * clipArea.width).toInt(),
            /* height = */ (backgroundImage.height * clipArea.height).toInt()
        )

        if (image.width != frameWidth || image.height != frameHeight) {
            val blackBackground = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888)
            blackBackground.eraseColor(Color.BLACK)

            val canvas = Canvas(blackBackground)
            val matrix = Matrix()
            val source = RectF(0F, 0F, image.width.toFloat(), image.height.toFloat())
            val destination = RectF(0F, 0F, frameWidth.toFloat(), frameHeight.toFloat())

            matrix.setRectToRect(source, destination, Matrix.ScaleToFit.CENTER)
            val paint = Paint().apply {
                this.isFilterBitmap = true
                this.isAntiAlias = true
                this.isDither = true
            }

            canvas.drawBitmap(image, matrix, paint)
            image.recycle()

            image = blackBackground
        }

        return image
    }

    fun hasBitmap(): Boolean =
        when(val d = drawable) {
            is BitmapDrawable -> d.bitmap != null
            is c_2 -> d.a.a.l != null
            else -> false
        }

    fun applyPlacement() {
        val placement = this.placement ?: run {
            scaleType = ImageView.ScaleType.FIT_CENTER
            return
        }

        if (displayRect == null || !hasBitmap()) {
            return
        }

        scaleType = ImageView.ScaleType.FIT_XY

        // Extract the stored placement
        val width = width.toFloat()
        val height = height.toFloat()

        val offsetX = placement.left * width
        val offsetY = placement.top * height

        // Create a matrix to offset and scale the image
        val matrix = Matrix().apply {
            preTranslate(offsetX, offsetY)
            preScale(
                placement.width,
                placement.height
            )
        }

        d.apply {
            val imageView = i

            imageView.drawable ?: return@apply

            y.set(matrix)

            val rect = c(d()) ?: return@apply

            // Scroll edges: 2 = both visible, 0 = top/left, 1 = bottom/right, -1 = none
            val viewHeight = l_2.e(imageView)
            when {
                rect.height() <= viewHeight -> F = 2
                rect.top > 0 -> F = 0
                rect.bottom < viewHeight -> F = 1
                else -> F = -1
            }
            val viewWidth = l_2.f(imageView)
            when {
                rect.width() <= viewWidth -> E = 2
                rect.left > 0 -> E = 0
                rect.right < viewWidth -> E = 1
                else -> E = -1
            }
            val drawMatrix = d()
            i.imageMatrix = drawMatrix
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (displayRect == null || !hasBitmap()) {
            post { applyPlacement() }
        } else {
            applyPlacement()
        }
    }
}
