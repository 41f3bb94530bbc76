package list

import com.lorroria.universaladapter.BaseAdapterItem
import diffing.DiffableItem

object PlaceholderItem : DiffableItem() {
    override fun isSameItem(item: BaseAdapterItem): Boolean = item is PlaceholderItem

    override fun isContentSame(item: BaseAdapterItem): Boolean = this == item
}
