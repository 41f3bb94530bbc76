/*
 * Registers selectable image rows using the image_item_view layout and a holder creator that
 * captures the injected ImageLoader. On bind, the holder loads the thumbnail into a square,
 * center-cropped image view with a placeholder icon. Its subscriptions send each tap's item
 * background into the click subject and feed the selected stream to the container's visibility.
 */
package app.builder.ui

import android.view.View
import app.binding.SquareImageBinding
import app.image2.ImageLoader
import app.image2.ImageOptions
import app.image2.ImageSize
import app.image2.ScaleType
import list.BaseViewHolder
import list.ViewHolderFactory
import com.jakewharton.rxbinding3.view.clicks
import app.view.setVisibilityDefault
import com.bumptech.glide.Glide
import com.meldetor.classbuzz.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ImageItemAdapter(
    imageLoader: ImageLoader
) : ViewHolderFactory<ListItem.TypedSelectableItem<*>>(
    R.layout.image_item_view,
    { itemView: View ->
        ImageViewHolder(
            SquareImageBinding.bind(itemView),
            imageLoader = imageLoader
        )
    },
    ListItem.TypedSelectableItem::class.java,
) {
    class ImageViewHolder(
        private val binding: SquareImageBinding,
        private val imageLoader: ImageLoader
    ) : BaseViewHolder<ListItem.TypedSelectableItem<*>>(binding.root) {

        private val size: Int = imageLoader.imageSizes.mediaPickerGridPx
        override fun onBind(item: ListItem.TypedSelectableItem<*>) {
            imageLoader.loadInto(item.background.thumbnailUrl, Glide.with(itemView), binding.imageView) {
                ImageOptions(
                    size = ImageSize(widthPx = size, heightPx = size),
                    placeholderId = R.drawable.ic_placeholder_icon,
                    scaleType = ScaleType.CENTER_CROP,
                    useCircleProgress = true
                )
            }
        }

        override fun createSubscriptions(item: ListItem.TypedSelectableItem<*>): Disposable {
            // Bundled into one CompositeDisposable so disposing it ends both the click stream and
            // the selection stream together.
            return CompositeDisposable(
                binding.root.clicks().subscribe { item.click.onNext(item.background) },
                item.selected.subscribe { binding.container.setVisibilityDefault(it) }
            )
        }
    }
}
