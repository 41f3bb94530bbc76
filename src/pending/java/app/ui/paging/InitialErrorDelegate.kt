package app.ui.paging

import android.view.View
import app.binding.LinearTextTripleBinding
import app.image.ErrorMessages
import app.rx.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory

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
            binding.firstText.text = ErrorMessages.messageMapper(
                item.error,
                binding.root.resources
            )
        }

        override fun createSubscriptions(item: InitialErrorItem): Disposable {
            return CompositeDisposable(
                binding.itemInitialErrorRetryButton.clicks().subscribe {
                    item.retry.invoke()
                }
            )
        }
    }
}
