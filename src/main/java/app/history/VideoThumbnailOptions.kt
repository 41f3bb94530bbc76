/*
 * Produces image options for square, center-cropped video thumbnails of the given pixel size, with
 * a placeholder drawable and the memory cache not skipped.
 */
package app.history

import com.meldetor.classbuzz.R
import app.image2.ImageOptions
import com.meldetor.classbuzz.glide.ScaleType
import app.image2.Size

class VideoThumbnailOptions(private val size: Int) : () -> ImageOptions {

	override fun invoke() = ImageOptions(
			size = Size(widthPx = size, heightPx = size),
			scaleType = ScaleType.CENTER_CROP,
			placeholderId = R.drawable.ic_image,
			skipMemoryCache = false
	)
}
