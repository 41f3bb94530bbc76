package app.ui.paging

import com.lorroria.universaladapter.BaseAdapterItem
import list.IdentifiedItem

object InitialLoadingItem : IdentifiedItem {

    override val id: Any
        get() = "InitialLoadingAdapterItem"

    override val stableId: Long
        get() = "InitialLoadingAdapterItem".hashCode().toLong()

    override fun isSameContent(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
