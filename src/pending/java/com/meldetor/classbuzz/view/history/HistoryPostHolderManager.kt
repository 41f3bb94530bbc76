/*
 * Binds HistoryPostAdapterItem rows, giving each holder the injected ImageLoader. bindStatic fills
 * the duration and share labels and attaches touch scaling. It then loads the thumbnail as a
 * square, center-cropped image at the template-grid size. bindDisposable links taps on the whole
 * row to item.click(). It returns the subscription so the caller can release it when the row is
 * rebound.
 */
package com.meldetor.classbuzz.view.history

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.glide.ImageOptions
import com.meldetor.classbuzz.glide.ScaleType
import com.meldetor.classbuzz.glide.Size
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import com.meldetor.classbuzz.utils.TimeHelper
import com.meldetor.classbuzz.view.share.SharePostHelper
import com.meldetor.classbuzz.widget.ScaleTouchListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HistoryPostHolderManager @Inject constructor(
    imageLoader: ImageLoader
) : BaseViewHolderManager<HistoryPostAdapterItem>(
    R.layout.item_post_history_post,
    { view -> Holder(view, imageLoader) },
    HistoryPostAdapterItem::class.java
) {

    class Holder(
        private val view: View,
        private val imageLoader: ImageLoader
    ) : KotlinBaseViewHolder<HistoryPostAdapterItem>(view) {

        /**
         * Read once per holder and used for both width and height, which keeps the thumbnail
         * square.
         */
        private val imageSizePx = imageLoader.imageSizes.templateGridPx

        override fun bindStatic(item: HistoryPostAdapterItem) {
            view.findViewById<TextView>(R.id.post_history_item_duration).text =
                TimeHelper.millisecondsToTime(item.durationMs)
            // The text is set even when the label is hidden for a zero or negative duration.
            view.findViewById<TextView>(R.id.post_history_item_duration).setVisible(item.isDurationVisible())
            // Share info is built from lastShare, which may be null, and lastUpdate, using this
            // holder's resources.
            view.findViewById<TextView>(R.id.post_history_item_last_share).text =
                SharePostHelper.getPostShareInfo(resources, item.lastShare, item.lastUpdate)

            // A fresh listener replaces the old one on every bind.
            view.setOnTouchListener(ScaleTouchListener())

            imageLoader.loadImage(
                item.thumbnail,
                Glide.with(view),
                {
                    // The placeholder drawable shows until the thumbnail loads.
                    ImageOptions(
                        Size.inPx(imageSizePx, imageSizePx),
                        ScaleType.CENTER_CROP,
                        R.drawable.template_placeholder,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        true,
                        false
                    )
                }
            ).into(view.findViewById<ImageView>(R.id.post_history_item_image))
        }

        override fun bindDisposable(item: HistoryPostAdapterItem): Disposable {
            // The row click stays live only until the returned disposable is disposed. Each tap
            // emits a new OpenPostDate through the item's processor.
            return CompositeDisposable(
                view.clicks().subscribe { item.click() }
            )
        }
    }
}
