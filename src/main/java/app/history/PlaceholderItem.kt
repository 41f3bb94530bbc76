/*
 * A single placeholder row with the fixed id 0, equal only to itself.
 */
package app.history

import com.lorroria.universaladapter.BaseAdapterItem
import list.IdentifiedItem

object PlaceholderItem : IdentifiedItem<Long> {
	override fun getId() = 0L

	override fun same(item: BaseAdapterItem) = this == item

	override fun adapterId() = 0L.hashCode().toLong()
}
