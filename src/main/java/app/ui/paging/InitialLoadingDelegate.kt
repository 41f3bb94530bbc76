/*
 * Shows the InitialLoadingItem row: the factory object binds the inflated layout to a holder that
 * overrides no bind or subscription logic, so the layout alone supplies the row's content.
 */
package app.ui.paging

import android.view.View
import app.binding.LinearRootBinding
import list.BaseViewHolder
import list.ViewHolderFactory
import com.meldetor.classbuzz.R

class InitialLoadingDelegate : ViewHolderFactory<InitialLoadingItem>(
    R.layout.list_item_initial_loading,
    InitialLoadingViewHolderFactory,
    InitialLoadingItem::class.java
) {

    object InitialLoadingViewHolderFactory : (View) -> InitialLoadingViewHolder {
        override fun invoke(view: View): InitialLoadingViewHolder {
            return InitialLoadingViewHolder(
                binding = LinearRootBinding.bind(view)
            )
        }
    }

    /**
     * The binding is used only to hand its root view to the base holder; it is not kept as a
     * property.
     */
    class InitialLoadingViewHolder(binding: LinearRootBinding) : BaseViewHolder<InitialLoadingItem>(binding.root)
}
