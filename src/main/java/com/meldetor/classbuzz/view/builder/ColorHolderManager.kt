/*
 * Binds image background tiles in the builder list using the colour-tile layout. The holder is
 * built by a lambda because it needs the injected ImageLoader. bindStatic loads the tile's image
 * as a square at the media-picker grid size. bindDisposable wires taps to the item's click
 * callback and shows or hides the selection overlay from the item's selected stream.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View

import com.bumptech.glide.Glide
import app.rx2.RxView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.glide.ImageOptions
import com.meldetor.classbuzz.glide.ScaleType
import com.meldetor.classbuzz.glide.Size
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.item_builder_bg_color.view.*

class ColorHolderManager @Inject constructor(
    imageLoader: ImageLoader
) : BaseViewHolderManager<BuilderAdapterItem.ImageItem>
    (R.layout.item_builder_bg_color, { view: View -> Holder(view, imageLoader) }, BuilderAdapterItem.ImageItem::class.java) {

    class Holder(
        private val view: View,
        private val imageLoader: ImageLoader
    ) : KotlinBaseViewHolder<BuilderAdapterItem.ImageItem>(view) {

        /**
         * Read once per holder and used as both width and height.
         */
        private val imageSizePx = imageLoader.imageSizes.mediaPickerGridPx

        /**
         * Fade is turned off so tiles appear at once when rebound, and center-crop fills the
         * square.
         */
        override fun bindStatic(item: BuilderAdapterItem.ImageItem) {
            imageLoader.loadImageGifSvg(
                url = item.background.url,
                requestManager = Glide.with(itemView),
                imageView = view.builder_background_color_item_color,
                getOptions = {
                    ImageOptions(
                        size = Size.inPx(imageSizePx, imageSizePx),
                        scaleType = ScaleType.CENTER_CROP,
                        loadWithFade = false
                    )
                }
            )
        }

        /**
         * Both subscriptions are grouped so one dispose ends the clicks and the selection updates
         * together.
         */
        override fun bindDisposable(item: BuilderAdapterItem.ImageItem): Disposable {
            return CompositeDisposable(
                RxView.clicks(view).subscribe { item.click() },
                item.selected.subscribe { selected ->
                    view.builder_background_color_item_selected.setVisible(selected)
                }
            )
        }
    }
}
