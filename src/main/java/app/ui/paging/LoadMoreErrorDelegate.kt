/*
 * Shows a LoadMoreErrorItem as a list row with its error message and a clickable retry view. The
 * factory object binds the inflated layout, onBind writes the message into labelText, and
 * createSubscriptions links clicks on valueText to the item's retry callback.
 */
package app.ui.paging

import android.view.View
import app.binding.LinearDetailBinding
import app.image.ErrorMessages
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory
import com.meldetor.classbuzz.R

class LoadMoreErrorDelegate : ViewHolderFactory<LoadMoreErrorItem>(
    R.layout.list_item_load_more_error,
    LoadMoreErrorViewHolderFactory,
    LoadMoreErrorItem::class.java
) {

    object LoadMoreErrorViewHolderFactory : (View) -> LoadMoreErrorViewHolder {
        override fun invoke(view: View): LoadMoreErrorViewHolder {
            return LoadMoreErrorViewHolder(
                binding = LinearDetailBinding.bind(view)
            )
        }
    }

    class LoadMoreErrorViewHolder(
        val binding: LinearDetailBinding
    ) : BaseViewHolder<LoadMoreErrorItem>(binding.root) {

        override fun onBind(item: LoadMoreErrorItem) {
            // The text is built from the item's AppError with the row view's own Resources.
            binding.labelText.text = ErrorMessages.errorMessage(
                item.error,
                binding.root.resources
            )
        }

        /**
         * Returning the click subscription inside a CompositeDisposable lets the caller dispose
         * it, after which clicks no longer reach retry.
         */
        override fun createSubscriptions(item: LoadMoreErrorItem): Disposable {
            return CompositeDisposable(
                binding.valueText.clicks().subscribe { item.retry.invoke() }
            )
        }
    }
}
