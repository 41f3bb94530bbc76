/*
 * Gives items that carry an id a default adapter identity: two items match when both have equal
 * ids, and the adapter id is the id's hash code.
 */
package list

import com.lorroria.universaladapter.BaseAdapterItem

interface IdentifiedItem<T : Any> : BaseAdapterItem {

    fun getId(): T

    override fun matches(item: BaseAdapterItem): Boolean = if (item is IdentifiedItem<*>) {
        getId() == item.getId()
    } else {
        false
    }

    override fun adapterId(): Long = getId().hashCode().toLong()

    override fun same(item: BaseAdapterItem): Boolean = this == item
}
