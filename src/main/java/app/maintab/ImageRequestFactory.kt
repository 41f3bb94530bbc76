/*
 * Gives image options for a template card: a square request at the holder's thumbnail size,
 * center-cropped, with a placeholder drawable and fade-in.
 */
package app.maintab

import app.image2.ImageOptions
import app.image2.ImageSize
import app.image2.ScaleType
import app.maintab.TemplateAdapterDelegate.TemplateViewHolder
import com.meldetor.classbuzz.R

internal class ImageRequestFactory(private val viewHolder: TemplateViewHolder) :
    () -> ImageOptions {

    override fun invoke(): ImageOptions {
        return ImageOptions(
            ImageSize(viewHolder.thumbnailSize, viewHolder.thumbnailSize),
            ScaleType.CENTER_CROP,
            R.drawable.placeholder_image_21_9,
            loadWithFade = true
        )
    }
}
