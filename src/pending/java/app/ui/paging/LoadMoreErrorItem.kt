package app.ui.paging

import com.lorroria.universaladapter.BaseAdapterItem
import errors.AppError
import list.IdentifiedItem

class LoadMoreErrorItem(
    val error: AppError,
    val retry: () -> Unit
) : IdentifiedItem {

    override val id: Any
        get() = "LoadMoreErrorAdapterItem"

    override val stableId: Long
        get() = "LoadMoreErrorAdapterItem".hashCode().toLong()

    override fun isSameContent(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
