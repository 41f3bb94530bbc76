package app.builder.ui

import android.view.View
import app.binding.LinearBinding
import com.jakewharton.rxbinding3.view.clicks
import list.BaseViewHolder
import list.ViewHolderFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ItemAdapter(
        viewType: Int,
        viewBinder: (View) -> ItemViewHolder?,
        type: Class<PickerItem.TextAction>
) : ViewHolderFactory<PickerItem.TextAction>(viewType, viewBinder, type) {

    class ItemViewHolder(val binding: LinearBinding):
        BaseViewHolder<PickerItem.TextAction>(binding.root) {
        override fun createSubscriptions(item: PickerItem.TextAction): Disposable {
            return CompositeDisposable(
                    binding.root.clicks().subscribe { item.action.onNext(Unit) }
            )
        }
    }

}
