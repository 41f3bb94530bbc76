/*
 * Registers the template card layout with its view-holder factory and item class. Each holder
 * binds a TemplateItem to a card: it sets the duration label and attaches a touch listener in
 * onBind. It then loads the thumbnail through the image loader with Glide. createSubscriptions
 * wires root-view clicks to the item's click subject.
 */
package app.maintab

import android.view.View
import androidx.annotation.LayoutRes
import app.binding.FrameCardBinding
import app.image2.ImageLoader
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory

class TemplateAdapterDelegate(
    @LayoutRes layout: Int,
    viewHolderFactory: (View) -> TemplateViewHolder,
    model: Class<out TemplateItem>)
    : ViewHolderFactory<TemplateItem>(layout, viewHolderFactory, model)
{
    class TemplateViewHolder(val binding: FrameCardBinding, private val imageLoader: ImageLoader)
        : BaseViewHolder<TemplateItem>(binding.root) {
        /**
         * Read once per holder from resources. ImageRequestFactory uses it for both width and
         * height.
         */
        val thumbnailSize = binding.root.resources.getDimensionPixelSize(R.dimen.feed_card_thumbnail)

        override fun onBind(item: TemplateItem) {
            with(item) {
                binding.bindDurationLabel(durationMillis, hasDuration)
                binding.bindTouchBlocker()

                val url = templateWithAnalyticsInfo.template.thumbnail
                val imageView = binding.imageView
                val requestManager = Glide.with(imageView)
                // The factory reads this holder's thumbnailSize each time it builds options.
                val requestFactory = ImageRequestFactory(this@TemplateViewHolder)
                imageLoader.loadDrawable(url, requestManager, requestFactory).into(imageView)
            }
        }

        override fun createSubscriptions(item: TemplateItem): Disposable {
            return CompositeDisposable(
                binding.root.clicks().subscribe(ClickHandler(item))
            )
        }
    }
}
