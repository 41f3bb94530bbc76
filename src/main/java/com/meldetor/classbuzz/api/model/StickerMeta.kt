/*
 * Serializable placement of one sticker: position, size, scale, angle and stacking order.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class StickerMeta(
    val top: Float,
    val left: Float,
    val width: Float,
    val height: Float,
    val scale: Float,
    val angle: Float,
    val zIndex: Int,
) : Serializable
