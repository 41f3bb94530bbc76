package app.image2

/**
 * Object used as a static provider of the default thumbnail image options.
 */
object DefaultThumbnailOptionsProvider : () -> ImageOptions {
    /**
     * Only the size differs from the defaults, so scale type stays CENTER_INSIDE.
     */
    override fun invoke(): ImageOptions = ImageOptions(
        size = ImageSize(720, 720, 3)
    )
}
