/*
 * Binds one template thumbnail inside a group row: its duration label, a scale-on-press touch
 * listener, a square thumbnail loaded through ImageLoader, and a click subscription that calls
 * item.click(). BaseViewHolderManager receives the layout, a factory that builds a Holder for each
 * inflated view, and TemplateItem as the item class it binds. The static binding and the click
 * subscription are separate: bindDisposable returns the subscription so the caller can dispose it.
 */
package com.meldetor.classbuzz.view.main.section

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
import com.meldetor.classbuzz.view.main.section.MainTabAdapterItem.TemplateItem
import com.meldetor.classbuzz.widget.ScaleTouchListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class TemplateHolderManager @Inject constructor(imageLoader: ImageLoader) : BaseViewHolderManager<TemplateItem>(
        R.layout.item_main_tab_template,
        { view -> Holder(view, imageLoader) },
        TemplateItem::class.java
) {

    class Holder(private val view: View,
                 private val imageLoader: ImageLoader) : KotlinBaseViewHolder<TemplateItem>(view) {

        /**
         * This is read once per holder rather than on every bind. The same value is used for both
         * sides of the requested image size.
         */
        private val imageSizePx = view.resources.getDimensionPixelSize(R.dimen.main_activity_template_thumb_size)

        override fun bindStatic(item: TemplateItem) {
            val durationTextView = view.findViewById<TextView>(R.id.main_tab_template_item_duration)!!
            durationTextView.text = TimeHelper.millisecondsToTime(item.durationMs)
            // The label's text is always set, and isDurationVisible alone decides whether it is
            // shown.
            durationTextView.setVisible(item.isDurationVisible)

            // add touch listener (scale on press)
            view.setOnTouchListener(ScaleTouchListener())

            // load thumbnail
            val thumbnailUrl = item.templateWithAnalyticsInfo.template.thumbnail
            // Glide.with(view) ties the request to the lifecycle of the screen that holds the
            // view. The placeholder is shown until the center-cropped image fades in.
            imageLoader.loadImage(thumbnailUrl, Glide.with(view)) {
                ImageOptions(size = Size.inPx(imageSizePx, imageSizePx),
                        scaleType = ScaleType.CENTER_CROP,
                        placeholderId = R.drawable.template_placeholder,
                        loadWithFade = true)
            }.into(view.findViewById<ImageView>(R.id.main_tab_template_item_image)!!)
        }

        /**
         * The CompositeDisposable wraps a single subscription, and every click on the whole item
         * view calls item.click().
         */
        override fun bindDisposable(item: TemplateItem): Disposable =
                CompositeDisposable(view.clicks().subscribe { item.click() })
    }
}
