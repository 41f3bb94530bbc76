package app.image2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.view.logInfo
import S2.Box
import S2.CanvasRenderer
import S2.Length
import S2.LengthUnit
import S2.RenderOptions
import com.caverock.androidsvg.SVG as SvgDocument
import S2.SvgRoot
import kotlin.math.abs

object SvgRenderer {
    /**
     * Renders an SVG document onto a bitmap with the given width.
     *
     * If the SVG width or height values are absolute lengths, then the [dpi] value is used to
     * convert them to pixels.
     *
     * @param svg SVG
     * @param width the new width
     * @return a new Bitmap instance
     */
    fun renderToBitmap(svg: SvgDocument, width: Int): Bitmap {
        val root = svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")
        val box = resolveBox(root, root.width, root.height)
        var width = width
        val bitmap: Bitmap
        if (box.width == -1f) {
            // Without a width we must scale based on the viewBox aspect ratio.
            if (width == Int.MIN_VALUE) {
                val viewBox = svg.documentViewBox
                width = if (viewBox != null && viewBox.width() != 0f) {
                    abs(viewBox.width().toInt())
                } else {
                    // This SVG can't be sized to a specific width.
                    svg.renderToPicture().width
                }
            }
            bitmap = createBitmap2(svg, width)
            val canvas = Canvas(bitmap)
            val renderOptions = RenderOptions()
            if (renderOptions.viewBox == null) {
                renderOptions.viewBox = Box(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            }
            val renderer = CanvasRenderer(canvas)
            renderer.render(svg, renderOptions)
        } else {
            val picture = svg.renderToPicture()
            bitmap = createBitmap2(svg, if (width == Int.MIN_VALUE) picture.width else width)
            val canvas = Canvas(bitmap)
            canvas.drawPicture(picture, Rect(0, 0, bitmap.width, bitmap.height))
        }
        return bitmap
    }

    /**
     * Returns the SVG render box.
     *
     * @param w the SVG width
     * @param h the SVG height
     * @return the render box
     */
    private fun resolveBox(root: SvgRoot, w: Length?, h: Length?): Box {
        if (w == null || w.isZero) {
            return Box(-1f, -1f, -1f, -1f)
        }
        val wUnit = w.unit
        // Percentage and font-dependent units are not supported.
        if (wUnit == LengthUnit.percent || wUnit == LengthUnit.em || wUnit == LengthUnit.ex) {
            return Box(-1f, -1f, -1f, -1f)
        }
        val width = w.toPx(dpi.toFloat())
        val height: Float
        if (h != null) {
            val hUnit = h.unit
            if (h.isZero || hUnit == LengthUnit.percent || hUnit == LengthUnit.em || hUnit == LengthUnit.ex) {
                return Box(-1f, -1f, -1f, -1f)
            }
            height = h.toPx(dpi.toFloat())
        } else {
            val viewBox = root.viewBox
            height = if (viewBox != null) {
                width * viewBox.height / viewBox.width
            } else {
                width
            }
        }
        return Box(0f, 0f, width, height)
    }

    private const val dpi = 96

    fun createBitmap2(svg: SvgDocument, width: Int): Bitmap {
        val height = (width / if (svg.aspectRatio() > 0) svg.aspectRatio() else 1F).toInt()
        if (width <= 0 || height <= 0) {
            logInfo("GlideSvg", "Wrong size when parsing SVG: $width/$height")
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }
}
