/*
 * Binds ColorAdapterItem rows to the item_edit_text_color layout, with a factory giving every
 * Holder the injected ImageLoader. bindStatic paints the swatch and switches between the selected
 * and unselected frames. bindDisposable forwards each row click to the item's click(), which feeds
 * the shared processor.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import com.meldetor.classbuzz.utils.ColorsHelper
import com.meldetor.classbuzz.widget.CircleImageView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ColorHolderManager @Inject constructor(
    imageLoader: ImageLoader
) : BaseViewHolderManager<ColorAdapterItem>(
    R.layout.item_edit_text_color,
    holderFactory = { view -> Holder(view, imageLoader) },
    clazz = ColorAdapterItem::class.java
) {

    class Holder(private val view: View, private val imageLoader: ImageLoader) :
        KotlinBaseViewHolder<ColorAdapterItem>(view) {
        override fun bindStatic(item: ColorAdapterItem) {
            loadColor(item.colorHex)
            // Exactly one of the two frames is visible, chosen by isSelected.
            view.findViewById<FrameLayout>(R.id.edit_text_color_selected_view).setVisible(item.isSelected)
            view.findViewById<FrameLayout>(R.id.edit_text_color_not_selected_view).setVisible(!item.isSelected)
        }

        /**
         * The click subscription is returned rather than kept, so the caller owns disposing it;
         * until then each tap calls click() on the item bound here.
         */
        override fun bindDisposable(item: ColorAdapterItem): Disposable {
            return CompositeDisposable(
                view.clicks().subscribe {
                    item.click()
                })
        }

        private fun loadColor(colorHex: String?) {
            // The color goes into both the plain and the selected circle, so a change of selection
            // only flips visibility and needs no reload.
            imageLoader.loadColor(colorHex, Glide.with(view), view.findViewById<CircleImageView>(R.id.edit_text_color_item_color))
            imageLoader.loadColor(colorHex, Glide.with(view), view.findViewById<CircleImageView>(R.id.edit_text_color_item_color_selected))
            // A transparent hex shows the no-color icons in place of the normal frames, in both
            // the plain and the selected state.
            val isTransparent = ColorsHelper.isTransparentHex(colorHex)
            view.findViewById<AppCompatImageView>(R.id.edit_text_color_no_color_item).setVisible(isTransparent)
            view.findViewById<AppCompatImageView>(R.id.edit_text_color_item_frame).setVisible(!isTransparent)
            view.findViewById<AppCompatImageView>(R.id.edit_text_color_no_color_item_frame_selected).setVisible(isTransparent)
            view.findViewById<AppCompatImageView>(R.id.edit_text_color_item_frame_selected).setVisible(!isTransparent)
        }
    }
}
