/*
 * Supplies the view holder for test-option rows. Binding sets the title and the button label, and
 * the subscription runs the item's action on each button click.
 */
package app.debugmenu

import com.jakewharton.rxbinding3.view.clicks
import android.view.View
import app.binding.LinearActionBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory

class TestOptionAdapter(
    layoutRes: Int,
    viewHolderCreator: (View) -> BaseViewHolder<TestOption>,
    itemClass: Class<TestOption>
) : ViewHolderFactory<TestOption>(layoutRes, viewHolderCreator, itemClass) {

    class TestOptionViewHolder(
        val binding : LinearActionBinding
    ) : BaseViewHolder<TestOption>(binding.root) {

        override fun onBind(item: TestOption) {
            binding.titleText.text = item.title
            binding.button.text = item.buttonText
        }

        override fun createSubscriptions(item: TestOption): Disposable {
            return CompositeDisposable(
                binding.button.clicks().subscribe {
                    item.onClicked.invoke()
                },
            )
        }
    }
}
