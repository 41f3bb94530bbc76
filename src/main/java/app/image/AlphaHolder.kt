package app.image

/**
 * Holds the alpha (0-255) applied to the colors drawn by [LineColorSpan].
 */
internal class AlphaHolder {
    /**
     * Default 255 leaves each color's own alpha unchanged when scaled in LineColorSpan.
     */
    var alpha: Int = 255
}
