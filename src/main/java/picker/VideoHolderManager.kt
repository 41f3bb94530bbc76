/*
 * Supplies the camera roll's video cell to a list factory. The factory pairs the layout with
 * VideoItem and builds each VideoViewHolder with the shared image loader. onBind shows the
 * duration and loads a square, centre-cropped thumbnail. createSubscriptions links the cell's
 * clicks and selected state to the item's streams.
 */
package picker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.builder.ui.ListItem
import app.image2.ImageLoader
import app.image2.ImageOptions
import app.image2.ImageSize
import app.image2.ScaleType
import app.post.media.BackgroundMedia
import app.view.setVisibilityDefault
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.utils.TimeHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory

/** The camera roll's video cell (thumbnail + duration), written from its caller CameraTabFragmentMembersInjector. */
class VideoHolderManager(
    imageLoader: ImageLoader
) : ViewHolderFactory<ListItem.VideoItem>(
    R.layout.item_builder_bg_video,
    { itemView: View -> VideoViewHolder(itemView, imageLoader) },
    ListItem.VideoItem::class.java,
) {
    class VideoViewHolder(
        view: View,
        private val imageLoader: ImageLoader
    ) : BaseViewHolder<ListItem.VideoItem>(view) {

        /**
         * The `!!` makes holder creation throw if the inflated layout lacks any of these ids.
         */
        private val image: ImageView = view.findViewById<ImageView>(R.id.builder_background_video_item_image)!!
        private val duration: TextView = view.findViewById<TextView>(R.id.builder_background_video_item_duration)!!
        private val selectedMark: View = view.findViewById<View>(R.id.builder_background_video_item_selected)!!
        /**
         * Side length in pixels of the square thumbnail, read once when the holder is created.
         */
        private val size: Int = imageLoader.imageSizes.mediaPickerGridPx

        override fun onBind(item: ListItem.VideoItem) {
            // The item's length is given in milliseconds, and TimeHelper turns it into the shown
            // text.
            duration.text = TimeHelper.millisecondsToTime(item.durationMs)
            // A placeholder shows until the image arrives, and the image then fades in, cropped to
            // fill the square.
            val options = ImageOptions(
                size = ImageSize(widthPx = size, heightPx = size),
                placeholderId = R.drawable.ic_placeholder_icon,
                scaleType = ScaleType.CENTER_CROP,
                loadWithFade = true
            )
            // Remote videos carry their own thumbnail; local ones get their first frame
            when (val video = item.background) {
                is BackgroundMedia.VideoSource.RemoteVideo ->
                    imageLoader.loadInto(video.thumbnailUrl, Glide.with(itemView), image) { options }
                is BackgroundMedia.VideoSource.LocalVideo ->
                    imageLoader.loadVideoThumbnail(video.url, Glide.with(itemView), 0L, null) { options }.into(image)
            }
        }

        /**
         * Both subscriptions sit in one CompositeDisposable, so disposing it for a rebind stops
         * clicks and selection updates together. A click pushes the item's background media into
         * item.click, and each selected value shows or hides the mark.
         */
        override fun createSubscriptions(item: ListItem.VideoItem): Disposable {
            return CompositeDisposable(
                itemView.clicks().subscribe { item.click.onNext(item.background) },
                item.selected.subscribe { selectedMark.setVisibilityDefault(it) }
            )
        }
    }
}
