/*
 * Registers a view holder factory for PermissionsNeededItem rows. Each holder is built by the
 * given binder and forwards taps anywhere on its row into the item's click subject as Unit.
 */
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
        viewBinder: (View) -> ItemViewHolder,
        type: Class<ListItem.PermissionsNeededItem>
) : ViewHolderFactory<ListItem.PermissionsNeededItem>(viewType, viewBinder, type) {

    class ItemViewHolder(val binding: LinearBinding):
        BaseViewHolder<ListItem.PermissionsNeededItem>(binding.root) {
        /**
         * Disposing the returned CompositeDisposable ends the click subscription, so the row stops
         * emitting clicks for this item.
         */
        override fun createSubscriptions(item: ListItem.PermissionsNeededItem): Disposable {
            return CompositeDisposable(
                    binding.root.clicks().subscribe { item.click.onNext(Unit) }
            )
        }
    }

}
