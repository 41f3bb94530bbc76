package list

import com.lorroria.universaladapter.BaseAdapterItem

open class StableItem : IdentifiedItem<Any> {
    final override fun getId(): Any = -1L

    override val stableId: Long
        get() = getId().hashCode().toLong()

    final override fun isSameItem(item: BaseAdapterItem): Boolean = super.isSameItem(item)

    override fun isContentSame(item: BaseAdapterItem): Boolean = this == item
}
