/*
 * Binds one video frame thumbnail per list row. The manager hands the injected ImageLoader to
 * every Holder it creates; on bind, the Holder asks that loader for the frame at the item's
 * position, sized to the item's width and a fixed height, and loads the result into the row's
 * ImageView.
 */
package com.meldetor.classbuzz.view.trimmer.holders

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.dimensionPixelSize
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.glide.ImageOptions
import com.meldetor.classbuzz.glide.ScaleType
import com.meldetor.classbuzz.glide.Size
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import javax.inject.Inject

class VideoThumbHolderManager @Inject constructor(
        imageLoader: ImageLoader
) : BaseViewHolderManager<VideoThumbItem>(
        layoutRes = R.layout.item_trim_thumb,
        viewHolderCreator = { view -> Holder(view, imageLoader) },
        clazz = VideoThumbItem::class.java
) {

    class Holder(
            private val view: View,
            private val imageLoader: ImageLoader
    ) : KotlinBaseViewHolder<VideoThumbItem>(view) {

        override fun bindStatic(item: VideoThumbItem) {
            val uri = item.uri

            // The Glide manager is tied to the row view; the frame position is in microseconds,
            // and the item's retriever may be null.
            val request = imageLoader.loadVideoThumb(uri, Glide.with(view), item.framePositionUs, item.mediaMetadataRetriever) {
                ImageOptions(
                        size = Size.inPx(item.thumbWidthPx, context.dimensionPixelSize(R.dimen.trim_thumb_height)),
                        scaleType = ScaleType.CENTER_CROP,
                        loadWithFade = false
                )
            }

            val target = view.findViewById<ImageView>(R.id.video_trim_thumb_image)!!
            request.into(target)
        }
    }
}
