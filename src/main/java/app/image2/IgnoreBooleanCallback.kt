package app.image2

/**
 * Static object used as default value in [ImageOptions] function parameters.
 */
object IgnoreBooleanCallback : (Boolean) -> Unit {
    /**
     * Drops the isFirstResource flag that OptionsRequestListener passes on success.
     */
    override fun invoke(value: Boolean) {}
}
