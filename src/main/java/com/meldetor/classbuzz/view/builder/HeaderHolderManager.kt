/*
 * Shows a section title row in the builder list. The manager pairs the header item class with its
 * layout, and on each static bind the holder copies the item's text into the title view.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View
import android.widget.TextView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import javax.inject.Inject

class HeaderHolderManager @Inject constructor() : BaseViewHolderManager<BuilderAdapterItem.HeaderItem>(
        R.layout.item_builder_header,
        ::Holder,
        BuilderAdapterItem.HeaderItem::class.java
) {

    class Holder(private val view: View) : KotlinBaseViewHolder<BuilderAdapterItem.HeaderItem>(view) {
        override fun bindStatic(item: BuilderAdapterItem.HeaderItem) {
            // The view is looked up on every bind, and the !! throws if the inflated layout lacks
            // this id.
            view.findViewById<TextView>(R.id.builder_stickers_header_item_title)!!.text = item.text
        }

    }

}
