/*
 * Binds one video background entry in the builder's media grid: it shows the clip length, loads a
 * square, center-cropped thumbnail with a placeholder, forwards taps and mirrors the selection
 * state. The manager gives the base adapter machinery the item layout, the item class and a
 * factory that passes the injected image loader into each Holder. bindStatic writes view content
 * directly, while bindDisposable returns the live subscriptions so the caller can end them
 * together.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View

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
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.item_builder_bg_video.view.*

class VideoHolderManager @Inject constructor(imageLoader: ImageLoader) : BaseViewHolderManager<BuilderAdapterItem.VideoItem>(
    R.layout.item_builder_bg_video, { Holder(it, imageLoader) }, BuilderAdapterItem.VideoItem::class.java) {

    class Holder(private val view: View, private val imageLoader: ImageLoader) :
        KotlinBaseViewHolder<BuilderAdapterItem.VideoItem>(view) {

        /**
         * Read once per holder and used for both width and height, so every thumbnail request asks
         * for the same square size.
         */
        private val imageSizePx = imageLoader.imageSizes.mediaPickerGridPx

        override fun bindStatic(item: BuilderAdapterItem.VideoItem) {
            // The item stores its length in milliseconds, and TimeHelper turns it into the label
            // text.
            view.builder_background_video_item_duration.text =
                TimeHelper.millisecondsToTime(item.durationMs)
            // Built before the branch so the API thumbnail request and the video-frame request
            // share the same size, crop and fade settings.
            val options = ImageOptions(
                size = Size.inPx(imageSizePx, imageSizePx),
                scaleType = ScaleType.CENTER_CROP,
                loadWithFade = true
            )
            // API backgrounds carry their own thumbnail; others get a frame taken from the video
            when (item.background) {
                is BackgroundMedia.Video.Api -> imageLoader.loadImage(
                    url = item.background.thumbnail,
                    requestManager = Glide.with(itemView),
                    getOptions = { options }
                )
                else -> imageLoader.loadVideoThumb(item.background.url, Glide.with(itemView), 0L, null) { options }
            }.placeholder(R.drawable.bs_image_background)
                .into(view.builder_background_video_item_image)
        }

        /**
         * Wrapping both subscriptions in one CompositeDisposable means a single dispose stops the
         * click forwarding and the selection updates.
         */
        override fun bindDisposable(item: BuilderAdapterItem.VideoItem): Disposable =
            CompositeDisposable(
                view.clicks().subscribe {
                    item.click()
                },

                item.selected.subscribe {
                    // Each emitted value shows or hides the selection overlay, so the overlay
                    // tracks the item's current selection.
                    view.builder_background_video_item_selected.setVisible(it)
                }
            )
    }
}
