/*
 * Shows a sticker image tile that the user can tap. Like the background tile, the holder gets the
 * shared ImageLoader and loads a square of mediaPickerGridPx pixels, but it goes through
 * loadImageGifSvg and hands the target view straight to the loader. A single click subscription is
 * returned so it can be disposed on rebind.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View
import com.bumptech.glide.Glide
import app.rx2.RxView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.glide.ImageOptions
import com.meldetor.classbuzz.glide.ScaleType
import com.meldetor.classbuzz.glide.Size
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class StickerImageHolderManager @Inject constructor(imageLoader: ImageLoader)
    : BaseViewHolderManager<BuilderAdapterItem.StickerImageItem>(
        R.layout.item_builder_stickers_image,
        { Holder(it, imageLoader) },
        BuilderAdapterItem.StickerImageItem::class.java
) {

    class Holder(
            private val view: View,
            private val imageLoader: ImageLoader
    ) : KotlinBaseViewHolder<BuilderAdapterItem.StickerImageItem>(view) {

        /**
         * Same grid size is used for both sides, so the request is square.
         */
        private val imageSizePx: Int = imageLoader.imageSizes.mediaPickerGridPx

        override fun bindStatic(item: BuilderAdapterItem.StickerImageItem) {
            // CENTER_INSIDE keeps the whole sticker visible inside the square, unlike the
            // CENTER_CROP used for backgrounds; the !! throws if the image id is missing from the
            // layout.
            imageLoader.loadImageGifSvg(
                    item.url,
                    Glide.with(itemView),
                    view.findViewById(R.id.builder_stickers_image_item_image)!!,
                    getOptions = {
                        ImageOptions(
                                size = Size.inPx(imageSizePx, imageSizePx),
                                scaleType = ScaleType.CENTER_INSIDE
                        )
                    }
            )
        }

        /**
         * Disposing this disposable stops the tile from sending clicks to an old item.
         */
        override fun bindDisposable(item: BuilderAdapterItem.StickerImageItem): Disposable {
            return CompositeDisposable(
                    RxView.clicks(view).subscribe {
                        item.click()
                    }
            )
        }

    }

}
