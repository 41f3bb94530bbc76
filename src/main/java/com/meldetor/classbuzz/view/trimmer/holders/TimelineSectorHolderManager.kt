/*
 * Binds one timeline label row in a list: the manager registers the item_trim_timeline layout, a
 * Holder factory and the TimelineSectorItem class, and each Holder writes the item's formatted
 * time and sizes the row to the item's width.
 */
package com.meldetor.classbuzz.view.trimmer.holders

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import com.meldetor.classbuzz.utils.TimeHelper
import javax.inject.Inject

class TimelineSectorHolderManager @Inject constructor() : BaseViewHolderManager<TimelineSectorItem>(
        layoutRes = R.layout.item_trim_timeline,
        viewHolderCreator = ::Holder,
        clazz = TimelineSectorItem::class.java
) {
    class Holder(
            private val view: View
    ) : KotlinBaseViewHolder<TimelineSectorItem>(view) {

        override fun bindStatic(item: TimelineSectorItem) {
            super.bindStatic(item)
            // TimeHelper turns timeMs into display text; the !! throws if the layout lacks this
            // TextView.
            view.findViewById<TextView>(R.id.trim_timeline_time)!!.text = TimeHelper.millisecondsToTime(item.timeMs)

            val container = itemView.findViewById<FrameLayout>(R.id.item_timeline_container)!!

            // The row's own params object gets the item's width and is then assigned to the
            // container as well.
            val params = itemView.layoutParams
            params.width = item.itemWidth
            container.layoutParams = params
        }
    }
}
