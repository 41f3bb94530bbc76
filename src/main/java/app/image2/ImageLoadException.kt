/*
 * Wraps a throwable as the cause of an image loading failure.
 */
package app.image2

internal class ImageLoadException(e: Throwable) : Throwable(e)
