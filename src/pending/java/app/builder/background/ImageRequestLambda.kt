package app.builder.background

import app.image2.ImageOptions
import app.image2.ImageSize

class ImageRequestLambda(
    private val header: BackgroundImageUrl,
    private val size: Int,
    private val host: BuilderBackgroundFragment
) : () -> ImageOptions {
    override fun invoke(): ImageOptions {
        return ImageOptions(
            size = header.size.run {
                ImageSize(widthDp = width, heightDp = height)
            },
            listener = ImageLoadListener(host),
            isGif = host.fileExtensionProvider.matchesExtension(header.url, "gif"),
            animateChanges = true,
            placeholder = ImageOptions(size = ImageSize(widthDp = size, heightDp = size))
        )
    }
}
