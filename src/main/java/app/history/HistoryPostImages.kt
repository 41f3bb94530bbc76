/*
 * Loads a history row's thumbnail into an ImageView with Glide. A video type uses the video frame
 * loader, and any other type uses the plain drawable loader.
 */
package app.history

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.meldetor.classbuzz.R
import app.image2.ImageLoader
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.post.PostStorageManager

fun HistoryPostAdapterItem.loadPostImage(imageView: ImageView, imageLoader: ImageLoader, size: Int) {
	val mediaType = thumbnail?.let { PostStorageManager.MediaTypeResolver.resolveMediaType(it) }
	// A null thumbnail gives a null type, so it takes the drawable branch.
	if (mediaType == MediaType.Video) {
		val request = Glide.with(imageView)
		imageLoader.loadVideoThumbnail(thumbnail, request, 0L, null, VideoThumbnailOptions(size))
				.placeholder(R.drawable.ic_image)
				.into(imageView)
	} else {
		val request = Glide.with(imageView)
		imageLoader.loadDrawable(thumbnail, request, getOptions = ThumbnailOptions(size))
				.into(imageView)
	}
}
