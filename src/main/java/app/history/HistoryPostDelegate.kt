/*
 * Ties the card layout to HistoryPostAdapterItem rows and binds each item to a card: the duration
 * subtitle, the editable icon, a created or updated label and the thumbnail. Clicks on the card go
 * through HistoryClickHandler to the item's subject.
 */
package app.history

import android.view.View
import app.binding.LinearCardBinding
import com.meldetor.classbuzz.R
import app.image.DateFormats
import app.image2.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import list.BaseViewHolder
import list.ViewHolderFactory as ItemDelegate
import com.jakewharton.rxbinding3.view.clicks
import app.ui.ViewTouchListener as TouchListener
import app.view.setVisibilityDefault

class HistoryPostDelegate(
		layoutRes: Int,
		factory: (View) -> BaseViewHolder<HistoryPostAdapterItem>,
		itemClass: Class<HistoryPostAdapterItem>
) : ItemDelegate<HistoryPostAdapterItem>(layoutRes, factory, itemClass) {

	class HistoryPostViewHolder(
			private val binding: LinearCardBinding,
			private val imageLoader: ImageLoader
	) : BaseViewHolder<HistoryPostAdapterItem>(binding.root) {

		/**
		 * Side length in pixels of the square thumbnail requests, read once for each holder.
		 */
		private val imageSize = imageLoader.imageSizes.templateGridPx

		override fun onBind(item: HistoryPostAdapterItem) {
			with(binding.subtitleText) {
				// Text is set only for a non-null duration. Visibility follows hasDuration, which
				// is false for zero as well as for null.
				item.durationMs?.let { text = DateFormats.formatDuration(it) }
				setVisibilityDefault(item.hasDuration)
			}
			binding.postHistoryItemEditableIcon.setVisibilityDefault(item.isEditable)
			// The string resource depends on whether the date marks a creation or an update. The
			// when covers every subclass of the sealed class, so it needs no else.
			val label = when (val date = item.displayDate) {
				is DisplayDate.Created -> resources.getString(R.string.history_created, date.date)
				is DisplayDate.Updated -> resources.getString(R.string.history_updated, date.date)
			}
			binding.titleText.text = label
			binding.root.setOnTouchListener(TouchListener())
			// The thumbnail loads last, with the same pixel size for every row.
			item.loadPostImage(binding.imageView, imageLoader, imageSize)
		}

		override fun createSubscriptions(item: HistoryPostAdapterItem) = CompositeDisposable(
				binding.root.clicks().subscribe(HistoryClickHandler(item))
		)
	}

}
