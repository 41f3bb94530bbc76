/*
 * Binds an inflated row view as a LinearTextPairBinding and wraps it in a TitledItemAdapter
 * holder, which matches the binder type that adapter takes.
 */
package app.builder.ui

import android.view.View
import app.binding.LinearTextPairBinding

object TextItemBinder :
        (View) -> TitledItemAdapter.TitledItemViewHolder {
    override fun invoke(view: View): TitledItemAdapter.TitledItemViewHolder {
        val viewBinding = LinearTextPairBinding.bind(view)
        return TitledItemAdapter.TitledItemViewHolder(viewBinding)
    }
}
