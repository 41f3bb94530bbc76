/*
 * Builds a history row view holder by binding the inflated view to LinearCardBinding and handing
 * the holder the shared image loader.
 */
package app.history

import android.view.View
import app.binding.LinearCardBinding
import app.image2.ImageLoader

class HistoryHolderFactory(private val imageLoader: ImageLoader)
	: (View) -> HistoryPostDelegate.HistoryPostViewHolder {

	override fun invoke(view: View): HistoryPostDelegate.HistoryPostViewHolder {
		val binding = LinearCardBinding.bind(view)

		return HistoryPostDelegate.HistoryPostViewHolder(binding, imageLoader)
	}
}
