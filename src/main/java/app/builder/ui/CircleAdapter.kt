/*
 * Registers ListItem.ImageItem rows with a layout and holder creator passed in by the caller, such
 * as CircleItemBinder. Each holder loads the item's thumbnail into the avatar view on bind. It
 * then sends each tap's item background into the click subject and feeds the selected stream to
 * the badge's visibility. Both subscriptions sit in one CompositeDisposable, so disposing it stops
 * both.
 */
package app.builder.ui

import android.view.View
import app.binding.CircleAvatarBinding
import app.image2.ImageLoader
import app.image2.ImageOptions
import app.image2.ImageSize
import app.image2.ScaleType
import list.BaseViewHolder
import list.ViewHolderFactory
import com.jakewharton.rxbinding3.view.clicks
import app.view.setVisibilityDefault
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CircleAdapter(
    layout: Int,
    viewHolderCreator: (View) -> CircleViewHolder,
    type: Class<ListItem.ImageItem>
) : ViewHolderFactory<ListItem.ImageItem>(
    layout,
    viewHolderCreator,
    type
) {
    class CircleViewHolder(
        private val binding: CircleAvatarBinding,
        private val imageLoader: ImageLoader
    ) : BaseViewHolder<ListItem.ImageItem>(binding.root) {

        /**
         * Grid cell size, read once per holder and used for both width and height, so a value of
         * 120 requests a 120 by 120 center-cropped thumbnail.
         */
        private val size = imageLoader.imageSizes.mediaPickerGridPx

        override fun onBind(item: ListItem.ImageItem) {
            imageLoader
                .loadInto(item.background.thumbnailUrl, Glide.with(itemView), binding.avatar) {
                    ImageOptions(
                        size = ImageSize(widthPx = size, heightPx = size),
                        scaleType = ScaleType.CENTER_CROP,
                        useCircleProgress = true
                    )
                }
        }

        override fun createSubscriptions(item: ListItem.ImageItem): Disposable {
            return CompositeDisposable(
                binding.root.clicks()
                    .subscribe { item.click.onNext(item.background) },
                item.selected.subscribe { binding.badge.setVisibilityDefault(it) }
            )
        }
    }
}
