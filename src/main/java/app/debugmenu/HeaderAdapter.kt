/*
 * Supplies the view holder for section headers. It only copies the item's text into one text view
 * and overrides no subscription hook.
 */
package app.debugmenu

import android.view.View
import app.binding.FrameTextBinding
import list.BaseViewHolder
import list.ViewHolderFactory

class HeaderAdapter(
    layoutRes: Int,
    viewHolderCreator: (View) -> BaseViewHolder<HeaderAdapterItem>,
    itemClass: Class<HeaderAdapterItem>
) : ViewHolderFactory<HeaderAdapterItem>(layoutRes, viewHolderCreator, itemClass) {

    class HeaderViewHolder(
        val binding : FrameTextBinding
    ) : BaseViewHolder<HeaderAdapterItem>(binding.root) {

        override fun onBind(item: HeaderAdapterItem) {
            binding.messageText.text = item.text
        }
    }
}
