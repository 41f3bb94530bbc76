/*
 * Shows the LoadingItem row: the factory object binds the inflated layout to a holder that
 * overrides no bind or subscription logic, leaving the layout as the row's only content.
 */
package app.ui.paging

import android.view.View
import app.binding.LinearContainerBinding
import list.BaseViewHolder
import list.ViewHolderFactory
import com.meldetor.classbuzz.R

class LoadingDelegate : ViewHolderFactory<LoadingItem>(
    R.layout.list_item_loading,
    LoadingViewHolderFactory,
    LoadingItem::class.java
) {

    object LoadingViewHolderFactory : (View) -> LoadingViewHolder {
        override fun invoke(view: View): LoadingViewHolder {
            return LoadingViewHolder(
                binding = LinearContainerBinding.bind(view)
            )
        }
    }

    /**
     * The binding serves only to pass its root view to the base holder.
     */
    class LoadingViewHolder(binding: LinearContainerBinding) : BaseViewHolder<LoadingItem>(binding.root)
}
