/*
 * Shows an InitialErrorItem as a list row with its error message and a clickable retry view. The
 * factory object binds the inflated layout, onBind fills in the message text, and
 * createSubscriptions links clicks to the item's retry callback.
 */
package app.ui.paging

import android.view.View
import app.binding.LinearTextTripleBinding
import app.image.ErrorMessages
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory
import com.meldetor.classbuzz.R

class InitialErrorDelegate : ViewHolderFactory<InitialErrorItem>(
    R.layout.list_item_initial_error,
    InitialErrorViewHolderFactory,
    InitialErrorItem::class.java
) {

    object InitialErrorViewHolderFactory : (View) -> InitialErrorViewHolder {
        override fun invoke(view: View): InitialErrorViewHolder {
            return InitialErrorViewHolder(binding = LinearTextTripleBinding.bind(view))
        }
    }

    class InitialErrorViewHolder(
        val binding: LinearTextTripleBinding
    ) : BaseViewHolder<InitialErrorItem>(binding.root) {

        override fun onBind(item: InitialErrorItem) {
            // The AppError is turned into text with the row view's own Resources, so no separate
            // Context is needed.
            binding.firstText.text = ErrorMessages.errorMessage(
                item.error,
                binding.root.resources
            )
        }

        /**
         * The click subscription is wrapped in a CompositeDisposable and returned, so whoever
         * holds it can dispose it and stop retry calls for this item.
         */
        override fun createSubscriptions(item: InitialErrorItem): Disposable {
            return CompositeDisposable(
                binding.secondText.clicks().subscribe {
                    item.retry.invoke()
                }
            )
        }
    }
}
