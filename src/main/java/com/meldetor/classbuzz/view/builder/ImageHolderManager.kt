/*
 * Shows a selectable background image tile in the builder grid. The manager builds each holder
 * with the shared ImageLoader, so it passes a lambda where the other managers pass ::Holder.
 * bindStatic loads the picture once per bind, and bindDisposable wires clicks and the
 * selected-state overlay. Both subscriptions sit in one CompositeDisposable, so they can be torn
 * down together when the row is rebound or recycled.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

class ImageHolderManager @Inject constructor(imageLoader: ImageLoader) :
    BaseViewHolderManager<BuilderAdapterItem.ImageItem>(
            R.layout.item_builder_bg_image,
            { Holder(it, imageLoader) },
            BuilderAdapterItem.ImageItem::class.java
    ) {

    class Holder(
            private val view: View,
            private val imageLoader: ImageLoader
    ) : KotlinBaseViewHolder<BuilderAdapterItem.ImageItem>(view) {

        /**
         * Read once per holder; the same value is used for width and height, so every tile is
         * requested as a square.
         */
        private val imageSizePx: Int = imageLoader.imageSizes.mediaPickerGridPx

        override fun bindStatic(item: BuilderAdapterItem.ImageItem) {
            // Glide is scoped to itemView, and the bs_image_background placeholder shows until the
            // URL loads; CENTER_CROP fills the square, and fade is turned off.
            imageLoader.loadImage(
                    item.background.url,
                    Glide.with(itemView),
                    getOptions = {
                        ImageOptions(
                                size = Size.inPx(imageSizePx, imageSizePx),
                                scaleType = ScaleType.CENTER_CROP,
                                loadWithFade = false
                        )
                    }
            )
                    .placeholder(R.drawable.bs_image_background)
                    .into(view.findViewById<ImageView>(R.id.builder_background_image_item_image)!!)
        }

        /**
         * Nothing here unsubscribes by itself, so the returned disposable must be disposed to stop
         * old clicks or selection updates from reaching a reused view.
         */
        override fun bindDisposable(item: BuilderAdapterItem.ImageItem): Disposable {
            return CompositeDisposable(
                    RxView.clicks(view).subscribe {
                        item.click()
                    },
                    item.selected.subscribe {
                        // Each value from the item's selected stream shows or hides the selection
                        // overlay, so the tile's highlight follows the item's state.
                        view.findViewById<LinearLayout>(R.id.builder_background_image_item_selected)!!.setVisible(it)
                    }
            )
        }

    }

}
