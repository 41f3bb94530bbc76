/*
 * Every StableItem has the id -1L, so all of them match one another and share one adapter id.
 */
package list

import com.lorroria.universaladapter.BaseAdapterItem

open class StableItem : IdentifiedItem<Any> {
    final override fun getId(): Any = -1L

    override fun adapterId(): Long = getId().hashCode().toLong()

    final override fun matches(item: BaseAdapterItem): Boolean = super.matches(item)

    override fun same(item: BaseAdapterItem): Boolean = this == item
}
