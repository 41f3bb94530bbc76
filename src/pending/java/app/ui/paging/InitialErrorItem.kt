package app.ui.paging

import com.lorroria.universaladapter.BaseAdapterItem
import errors.AppError
import list.IdentifiedItem

class InitialErrorItem(
    val error: AppError,
    val retry: () -> Unit
) : IdentifiedItem {

    override val id: Any
        get() = "InitialErrorAdapterItem"

    override val stableId: Long
        get() = "InitialErrorAdapterItem".hashCode().toLong()

    override fun isSameContent(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
