/*
 * Binds an inflated row view as a LinearBinding and wraps it in an ItemAdapter view holder. It
 * holds no state.
 */
package app.builder.ui

import android.view.View
import app.binding.LinearBinding

object SimpleItemBinder :
        (View) -> ItemAdapter.ItemViewHolder {
    override fun invoke(view: View): ItemAdapter.ItemViewHolder {
        val viewBinding = LinearBinding.bind(view)
        return ItemAdapter.ItemViewHolder(viewBinding)
    }
}
