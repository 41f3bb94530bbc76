/*
 * Row model for an initial error row, holding the error to show and the callback that retries.
 */
package app.ui.paging

import com.lorroria.universaladapter.BaseAdapterItem
import errors.AppError
import list.IdentifiedItem

class InitialErrorItem(
    val error: AppError,
    val retry: () -> Unit
) : IdentifiedItem<Any> {

    override fun getId(): Any =
        "InitialErrorAdapterItem"

    override fun adapterId(): Long =
        "InitialErrorAdapterItem".hashCode().toLong()

    /**
     * The class overrides no equals, so this matches only the very same instance, even though
     * every instance reports the same fixed id.
     */
    override fun same(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
