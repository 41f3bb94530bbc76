package app.image2

/**
 * Object used as a static provider of the default image options.
 */
object DefaultImageOptionsProvider : () -> ImageOptions {
    /**
     * Each call builds a new ImageOptions with every field at its default.
     */
    override fun invoke(): ImageOptions = ImageOptions()
}
