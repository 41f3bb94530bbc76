/*
 * A single placeholder entry with no adapter id, which matches only other placeholders.
 */
package list

import com.lorroria.universaladapter.BaseAdapterItem

object PlaceholderItem : BaseAdapterItem {
    override fun adapterId(): Long = BaseAdapterItem.NO_ID

    override fun matches(item: BaseAdapterItem): Boolean = item is PlaceholderItem

    override fun same(item: BaseAdapterItem): Boolean = this == item
}
