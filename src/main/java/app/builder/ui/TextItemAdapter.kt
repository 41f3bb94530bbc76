/*
 * Registers ListItem.HeaderItem rows with the text_item_view layout; each bind copies the item's
 * text into the label, and no subscriptions are added.
 */
package app.builder.ui

import android.view.View
import app.binding.LinearTextBinding
import list.BaseViewHolder
import list.ViewHolderFactory
import com.meldetor.classbuzz.R

class TextItemAdapter : ViewHolderFactory<ListItem.HeaderItem>(
    R.layout.text_item_view,
    { itemView: View ->
        TextViewHolder(LinearTextBinding.bind(itemView))
    },
    ListItem.HeaderItem::class.java,
) {
    class TextViewHolder(val binding: LinearTextBinding) :
        BaseViewHolder<ListItem.HeaderItem>(binding.root) {
        override fun onBind(item: ListItem.HeaderItem) {
            // Set on every bind, so a recycled holder shows the current item's text.
            binding.label.text = item.text
        }
    }
}
