package com.meldetor.classbuzz.api.model

/**
 * Background, image stickers and text stickers that form the layout for one ratio.
 */
data class TemplateDetailsMedia(
    val background: Background,
    val stickers: List<ApiImageSticker>,
    val text: List<ApiTextSticker>,
)
