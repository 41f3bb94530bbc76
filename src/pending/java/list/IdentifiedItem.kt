package list

import com.lorroria.universaladapter.BaseAdapterItem

interface IdentifiedItem<T : Any> : BaseAdapterItem {

    fun getId(): T

    override fun isSameItem(item: BaseAdapterItem): Boolean = if (item is IdentifiedItem<*>) {
        getId() == item.getId()
    } else {
        false
    }
}
