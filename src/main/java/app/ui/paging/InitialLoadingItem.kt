package app.ui.paging

import com.lorroria.universaladapter.BaseAdapterItem
import list.IdentifiedItem

/**
 * Singleton row model for the initial loading row; as an object, same() matches only itself, and
 * its id and adapterId come from one fixed string.
 */
object InitialLoadingItem : IdentifiedItem<Any> {

    override fun getId(): Any =
        "InitialLoadingAdapterItem"

    override fun adapterId(): Long =
        "InitialLoadingAdapterItem".hashCode().toLong()

    override fun same(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
