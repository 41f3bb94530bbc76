package list

import adapter.AdapterDelegate
import com.lorroria.universaladapter.BaseAdapterItem
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class ViewHolderFactory<T : BaseAdapterItem>(
        @LayoutRes val layoutId: Int,
        val viewHolderCreator: (View) -> AdapterDelegate.ViewHolder<T>,
        val itemClass: Class<out T>
) : AdapterDelegate {

    final override fun matches(baseAdapterItem: BaseAdapterItem): Boolean = itemClass.isInstance(baseAdapterItem)

    final override fun createViewHolder(viewGroup: RecyclerView, layoutInflater: LayoutInflater): AdapterDelegate.ViewHolder<T> {
        val view = layoutInflater.inflate(layoutId, viewGroup, false)
        return viewHolderCreator.invoke(view)
    }
}
