/*
 * Creates once per instance the Paint objects for drawing entities: borders for selected and
 * locked states, a translucent disabled-mode paint, shadowed handle fills and a crossed-lines
 * stroke, with colors and widths read from resources.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import com.meldetor.classbuzz.R
import app.view.getColor as color
import app.view.getDimensionPixelSize as dimensionPixelSize

class EntityPaints(context: Context) {
    private val DISABLED_MODE_ALPHA = 0.4f

    val selectedEntityBorderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = context.dimensionPixelSize(R.dimen.builder_entity_stroke_size).toFloat()
        isAntiAlias = true
        color = context.color(R.color.builder_entity_border)
    }

    val selectedEntityLockedBorderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = context.dimensionPixelSize(R.dimen.builder_entity_stroke_size).toFloat()
        isAntiAlias = true
        color = context.color(R.color.builder_entity_border_disabled)
    }

    val disabledModePaint = Paint().apply {
        // Alpha is 255 * 0.4 = 102, truncated by toInt.
        alpha = (255 * DISABLED_MODE_ALPHA).toInt()
        isAntiAlias = true
        // Filtering smooths bitmaps scaled when drawn with this paint.
        isFilterBitmap = true
    }

    val handleEnabledPaint = Paint().apply {
        isAntiAlias = true
        color = context.color(R.color.builder_entity_handle)
        style = Paint.Style.FILL
        // Shadow has radius 1, offset one pixel right and down.
        setShadowLayer(1f, 1f, 1f, Color.BLACK)
    }

    val handleDisabledPaint = Paint().apply {
        isAntiAlias = true
        color = context.color(R.color.builder_entity_handle_disabled)
        style = Paint.Style.FILL
        setShadowLayer(1f, 1f, 1f, Color.BLACK)
    }

    val crossedLinesPaint = Paint().apply {
        isAntiAlias = true
        color = context.color(R.color.builder_entity_handle_cross)
        // No stroke width is set, so lines draw as hairlines.
        style = Paint.Style.STROKE
    }


}
