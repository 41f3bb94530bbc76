package app.image2

/**
 * Properties used to load an image.
 */
data class ImageOptions(
    val size: ImageSize? = null,
    val scaleType: ScaleType = ScaleType.CENTER_INSIDE,
    val placeholderId: Int? = null,
    val errorPlaceholderId: Int? = null,
    val useCircleProgress: Boolean = false,
    val onResourceReady: (Boolean) -> Unit = IgnoreBooleanCallback,
    val onLoadFailed: () -> Unit = EmptyUnitCallback,
    val transformLocally: Boolean = false,
    val resizeRemoteImageLocally: Boolean = false,
    val skipMemoryCache: Boolean = false,
    val thumbImageOptions: ImageOptions? = null,
    val loadWithFade: Boolean = false
)
