package app.history

import com.meldetor.classbuzz.R
import app.image2.ImageOptions
import app.image2.ScaleType
import app.image2.Size

class ThumbnailOptions(private val size: Int) : () -> ImageOptions {

	override fun invoke() = ImageOptions(
			size = Size(widthPx = size, heightPx = size),
			scaleType = ScaleType.CENTER_CROP,
			placeholderRes = R.drawable.ic_image,
			shouldCache = true
	)
}
