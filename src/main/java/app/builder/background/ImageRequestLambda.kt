/*
 * Builds the load options for a background image on demand: full size from the header's
 * dimensions, a square thumbnail of the given size, and a fade-in.
 */
package app.builder.background

import app.image2.ImageOptions
import app.image2.ImageSize

class ImageRequestLambda(
    private val header: BackgroundImageUrl,
    private val size: Int,
    private val host: BuilderBackgroundFragment
) : () -> ImageOptions {
    override fun invoke(): ImageOptions {
        // A failed load pushes Unit to the host presenter's backgroundError subject.
        return ImageOptions(
            size = header.size.run {
                ImageSize(widthPx = width, heightPx = height)
            },
            onLoadFailed = { host.presenter.backgroundError.onNext(Unit) },
            loadWithFade = true,
            thumbImageOptions = ImageOptions(size = ImageSize(widthPx = size, heightPx = size))
        )
    }
}
