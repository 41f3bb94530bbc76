package com.meldetor.classbuzz.widget

/** Written from its callers (ClippingPhotoView.clipLayer): the background's zoom and its offset from the centre, in view fractions. */
data class ClipLayer(
    val scale: Float,
    val translationX: Float,
    val translationY: Float
)
