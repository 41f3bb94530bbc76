/*
 * Row model holding the error and retry callback shown by a LoadMoreErrorDelegate row.
 */
package app.ui.paging

import com.lorroria.universaladapter.BaseAdapterItem
import errors.AppError
import list.IdentifiedItem

class LoadMoreErrorItem(
    val error: AppError,
    val retry: () -> Unit
) : IdentifiedItem<Any> {

    override fun getId(): Any =
        "LoadMoreErrorAdapterItem"

    override fun adapterId(): Long =
        "LoadMoreErrorAdapterItem".hashCode().toLong()

    /**
     * Identity equality: only this same instance matches, although every instance shares the fixed
     * id.
     */
    override fun same(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
