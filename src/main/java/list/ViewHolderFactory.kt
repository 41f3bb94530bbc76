/*
 * Describes one view type for the adapter. An item belongs to the type when it is an instance of
 * itemClass, and each holder is made by inflating layoutId and passing the view to
 * viewHolderCreator.
 */
package list

import com.lorroria.universaladapter.ViewHolderManager as AdapterDelegate
import com.lorroria.universaladapter.BaseAdapterItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class ViewHolderFactory<T : BaseAdapterItem>(
        @LayoutRes val layoutId: Int,
        val viewHolderCreator: (View) -> AdapterDelegate.BaseViewHolder<T>,
        val itemClass: Class<out T>
) : AdapterDelegate {

    final override fun matches(baseAdapterItem: BaseAdapterItem): Boolean = itemClass.isInstance(baseAdapterItem)

    final override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): AdapterDelegate.BaseViewHolder<T> {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it, because RecyclerView attaches the view itself.
        val view = layoutInflater.inflate(layoutId, viewGroup, false)
        return viewHolderCreator.invoke(view)
    }
}
