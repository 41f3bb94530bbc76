package app.image2

/**
 * Static object used as default value in [ImageOptions] function parameters.
 */
object EmptyUnitCallback : () -> Unit {
    /**
     * Does nothing; one shared instance is the default onLoadFailed for every ImageOptions.
     */
    override fun invoke() {}
}
