/*
 * Bundles the settings for one image load into a single immutable value; by default it requests no
 * resizing and no placeholders, and its callbacks do nothing.
 */
package com.meldetor.classbuzz.glide

/**
 * thumbImageOptions nests another ImageOptions, so a thumbnail request can carry its own settings.
 */
data class ImageOptions(
    val size: Size? = null,
    val scaleType: ScaleType = ScaleType.CENTER_INSIDE,
    val placeholderId: Int? = null,
    val errorPlaceholderId: Int? = null,
    val useCircleProgress: Boolean = false,
    val onResourceReady: () -> Unit = {},
    val onLoadFailed: () -> Unit = {},
    val transformLocally: Boolean = false,
    val skipMemoryCache: Boolean = false,
    val thumbImageOptions: ImageOptions? = null,
    val loadWithFade: Boolean = false,
    val loadOriginalImageSizeIntoView: Boolean = false
)
