/*
 * Registers ListItem.ConnectionErrorItem rows with the color_item_view layout; its holder adds no
 * binding or subscriptions of its own.
 */
package app.builder.ui

import android.view.View
import list.BaseViewHolder
import list.ViewHolderFactory
import com.meldetor.classbuzz.R

class ColorItemAdapter : ViewHolderFactory<ListItem.ConnectionErrorItem>(
    R.layout.color_item_view,
    ::ColorViewHolder,
    ListItem.ConnectionErrorItem::class.java,
) {
    class ColorViewHolder(itemView: View) : BaseViewHolder<ListItem.ConnectionErrorItem>(itemView)
}
