package app.debugmenu

import A7.a_2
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
            binding.itemAction.text = item.buttonText
        }

        override fun createSubscriptions(item: TestOption): Disposable {
            return CompositeDisposable(
                a_2.a(binding.itemAction).subscribe {
                    item.onClicked.invoke()
                },
            )
        }
    }
}
