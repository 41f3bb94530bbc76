package sticker.entity

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.text.StaticLayout
import android.text.TextPaint
import app.image.LineColorSpan
import app.image.TintedCharacterStyle
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer as EntityTransform
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.TextLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia as MediaModels
import kotlin.math.ceil

class TextEntity(
    override var sticker: PostSticker,
    var textMedia: MediaModels.Text,
    var textLayer: TextLayer,
    canvasWidth: Int,
    canvasHeight: Int,
    val maxWidth: Float,
    val preserveScale: Boolean,
) : Entity(canvasWidth, canvasHeight) {

    public override var layer: EntityTransform
        get() = textLayer
        set(value) {
            textLayer = value as TextLayer
        }

    var hidden = false
    var layout: StaticLayout? = null

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        updateLayout()
    }

    /**
     * Rebuilds the text layout from the text media. With [keepCenter], the entity stays
     * centered where it was before the layout changed.
     */
    fun updateLayout(keepCenter: Boolean = false) {
        // Captured before rebuilding, since the center and size are derived from the current
        // layout.
        val cache = PointF(centerX, centerY)
        val oldWidth = scaledWidth
        val oldHeight = scaledHeight

        // Anti-alias needs to be enabled to get smooth edges
        val textPaint = textPaint
        textPaint.apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
            style = Paint.Style.FILL
            isSubpixelText = true
            isLinearText = true
            hinting = Paint.HINTING_ON
        }

        val sourceText = textMedia.text
        val textStyle = textMedia.font

        // Get max line width, and then create a StaticLayout to be drawn, layout width needs to
        // be set to text max line width to avoid text drawn as multiple lines
        val alignment = textStyle.alignment
        // A 10000 px width means lines break only at explicit newlines, as long as the text is
        // narrower than that, so each line's natural width can be measured.
        val layout = StaticLayout(
            sourceText.subSequence(0, sourceText.length),
            textPaint,
            10000,
            alignment,
            1f,
            0f,
            false
        )

        var maxLineWidth = 0f
        for (i in 0 until layout.lineCount) {
            val lineWidth = layout.getLineWidth(i)
            if (lineWidth > maxLineWidth)
                maxLineWidth = lineWidth
        }

        // Rounded up so the widest line fits without wrapping. Example: 123.2 becomes 124.
        val layoutWidth = ceil(ceil(maxLineWidth.toDouble()).toInt().toDouble()).toInt()

        // Unlike the measuring layout, this one includes font padding, which adds to the height.
        this.layout = StaticLayout(
            textMedia.text, textPaint, layoutWidth, textStyle.alignment, 1f, 0f, true
        )


        // Scale the text down when it is wider than the canvas
        if (layoutWidth > canvasWidth) {
            // Chosen so layoutWidth times scale equals the canvas width. Example: 2160 on a 1080
            // canvas gives 0.5.
            layer = textLayer.copy(scale = canvasWidth.toFloat() / layoutWidth)
        }

        updateSourceCorners()

        if (preserveScale) {
            // Layout size as a fraction of the canvas. Example: 540 on a 1080 wide canvas gives
            // 0.5.
            val ratioX = this.width / canvasWidth.toFloat()
            val ratioY = this.height / canvasHeight.toFloat()
            this.textLayer.widthRatio = ratioX
            this.textLayer.heightRatio = ratioY
        }
        // Moved back to the old center, then shifted by half the size change. Example: growing
        // from 200 to 260 px on 1080 shifts it 30/1080.
        if (keepCenter) {
            setCenter(cache)
            val diffX = scaledWidth - oldWidth
            val diffY = scaledHeight - oldHeight
            textLayer.postTranslate(
                diffX / 2 / canvasWidth.toFloat(),
                diffY / 2 / canvasHeight.toFloat()
            )
        }
    }

    final override fun onRelease() = Unit

    /**
     * 0 until a layout has been built.
     */
    override val width: Int
        get() = layout?.width ?: 0

    override val height: Int
        get() = layout?.height ?: 0

    override fun drawContent(canvas: Canvas, paint: Paint?) {
        // Only the text is skipped; draw still updates the matrix, destPoints and outline.
        if (hidden) return
        val saveCount = canvas.save()

        // Apply matrix transform to the content canvas:
        canvas.concat(matrix)

        // Set the paint's alpha on the text spans so that the text's transparency follows it
        val sourceText = textMedia.text
        // Throws if paint is null; draw always passes one.
        val alpha = paint!!.alpha

        val relativeSpans =
            sourceText.getSpans(0, sourceText.length, TintedCharacterStyle::class.java)
        for (span in relativeSpans) {
            // Writes into spans shared with the text, so they keep the alpha of the last draw.
            span.alpha.alpha = alpha
        }

        val colorSpans =
            sourceText.getSpans(0, sourceText.length, LineColorSpan::class.java)
        for (span in colorSpans) {
            span.alphaHolder.alpha = alpha
        }

        layout?.let { layout ->
            layout.draw(canvas)
        }

        canvas.restoreToCount(saveCount)
    }

    override fun toString() = "TextEntity ${super.toString()}"
}
