/*
 * Rasterizes a parsed SVG into an ARGB_8888 bitmap whose height follows the document's aspect
 * ratio. toBitmap chooses a path by whether the document declares a width. If it does, the
 * recorded picture is scaled into the bitmap; if not, the document renders straight onto a canvas.
 * A width of Target.SIZE_ORIGINAL means no width was requested.
 */
@file:JvmName("GlideSvgKt")

package com.meldetor.classbuzz.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF

import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG

import kotlin.math.absoluteValue

/**
 * AndroidSVG reports a documentWidth of -1 when the document has no usable width attribute.
 */
fun SVG.toBitmap(givenWidth: Int): Bitmap = if (documentWidth == -1f) {
    renderWithoutDocumentWidth(givenWidth)
} else {
    renderWithDocumentWidth(givenWidth)
}

fun SVG.renderWithDocumentWidth(givenWidth: Int): Bitmap {
    val picture = renderToPicture()
    val realWidth = if (isGivenWidthSet(givenWidth)) givenWidth else picture.width
    val bitmap = createBitmap(realWidth)
    // Drawing into the bitmap's full bounds stretches the picture to the chosen width.
    Canvas(bitmap).drawPicture(picture, Rect(0, 0, bitmap.width, bitmap.height))

    return bitmap
}

fun SVG.renderWithoutDocumentWidth(givenWidth: Int): Bitmap {
    // Width fallback order: the requested width first, then the absolute viewBox width, then the
    // width of the rendered picture.
    val skip = if (isGivenWidthSet(givenWidth)) givenWidth else {
        if (documentViewBoxIsCorrect(documentViewBox)) {
            documentViewBox.width().toInt().absoluteValue
        } else {
            renderToPicture().width
        }
    }

    val bitmap = createBitmap(skip)
    renderToCanvas(Canvas(bitmap))

    return bitmap
}

private fun SVG.createBitmap(width: Int): Bitmap {
    return Bitmap.createBitmap(
            width,
            (width / if (documentAspectRatio > 0) documentAspectRatio else 1f).toInt(),
            Bitmap.Config.ARGB_8888
    )
}

private fun documentViewBoxIsCorrect(viewBox: RectF?): Boolean {
    return viewBox != null && viewBox.width() != 0f
}

private fun isGivenWidthSet(given: Int): Boolean {
    return given != Target.SIZE_ORIGINAL
}
