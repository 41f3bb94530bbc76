/*
 * Binds a TemplateItem into the template grid cell layout, registered with the adapter under the
 * TemplateItem class. Static binding fills and shows or hides the duration label, attaches a scale
 * touch effect and loads a square, center-cropped thumbnail. Disposable binding subscribes to view
 * clicks and forwards each one to the item, which publishes it to the presenter's processor. The
 * returned disposable owns that click subscription, so the forwarding lasts only until it is
 * disposed.
 */
package com.meldetor.classbuzz.view.main.group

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
import com.meldetor.classbuzz.widget.ScaleTouchListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class TemplateHolderManager @Inject constructor(imageLoader: ImageLoader) : BaseViewHolderManager<TemplateItem>(
        R.layout.item_templates_group_template,
        { view -> Holder(view, imageLoader) },
        TemplateItem::class.java
) {

    class Holder(private val view: View, private val imageLoader: ImageLoader) : KotlinBaseViewHolder<TemplateItem>(view) {

        /**
         * Used for both width and height, so thumbnails are requested as squares of the grid size.
         */
        private val imageSizePx = imageLoader.imageSizes.templateGridPx

        override fun bindStatic(item: TemplateItem) {
            view.findViewById<TextView>(R.id.template_group_template_item_duration)!!.text =
                    TimeHelper.millisecondsToTime(item.durationMs)
            // Hidden when the template has no positive duration, so a zero or missing duration
            // shows no label.
            view.findViewById<TextView>(R.id.template_group_template_item_duration)!!.setVisible(item.isDurationVisible)
            view.setOnTouchListener(ScaleTouchListener())
            // Glide.with(view) ties the request to the lifecycle of the view's host.
            imageLoader.loadImage(item.templateWithAnalyticsInfo.template.thumbnail, Glide.with(view)) {
                ImageOptions(
                        Size.inPx(imageSizePx, imageSizePx),
                        ScaleType.CENTER_CROP,
                        R.drawable.template_placeholder,
                        loadWithFade = false
                )
            }.into(view.findViewById<ImageView>(R.id.template_group_template_item_image)!!)
        }

        /**
         * Disposing this composite ends the click subscription, so later clicks stop reaching the
         * item.
         */
        override fun bindDisposable(item: TemplateItem): Disposable = CompositeDisposable(
                view.clicks().subscribe {
                    item.click()
                }
        )
    }
}
