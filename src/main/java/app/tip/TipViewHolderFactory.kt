/*
 * Function object that binds a row view to TextPairBinding2 and wraps it in a TipViewHolder.
 */
package app.tip

import android.view.View
import app.binding.TextPairBinding2

val TipViewHolderFactory: (View) -> TipAdapter.TipViewHolder = object : (View) -> TipAdapter.TipViewHolder {
  override fun invoke(view: View): TipAdapter.TipViewHolder {
    val binding = TextPairBinding2.bind(view)
    return TipAdapter.TipViewHolder(binding)
  }
}
