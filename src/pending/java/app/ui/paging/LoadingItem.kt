package app.ui.paging

import com.lorroria.universaladapter.BaseAdapterItem
import list.IdentifiedItem

object LoadingItem : IdentifiedItem {

    override val id: Any
        get() = "LoadingAdapterItem"

    override val stableId: Long
        get() = "LoadingAdapterItem".hashCode().toLong()

    override fun isSameContent(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
