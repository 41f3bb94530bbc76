package app.ui.paging

import com.lorroria.universaladapter.BaseAdapterItem
import list.IdentifiedItem

/**
 * Singleton row model for the loading row; its id and adapterId come from one fixed string, and
 * same() matches only itself.
 */
object LoadingItem : IdentifiedItem<Any> {

    override fun getId(): Any =
        "LoadingAdapterItem"

    override fun adapterId(): Long =
        "LoadingAdapterItem".hashCode().toLong()

    override fun same(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
