/*
 * Ties each item's Rx subscriptions to the holder. Subclasses override only createSubscriptions
 * and onBind, because bind and onViewRecycled are final and both clear the shared
 * CompositeDisposable.
 */
package list

import com.lorroria.universaladapter.ViewHolderManager as AdapterDelegate
import com.lorroria.universaladapter.BaseAdapterItem
import android.content.Context
import android.content.res.Resources
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

abstract class BaseViewHolder<T : BaseAdapterItem>(view: View) : AdapterDelegate.BaseViewHolder<T>(view) {

    val context : Context = view.context
    val resources : Resources = context.resources
    val disposables = CompositeDisposable()

    open fun onBind(item: T) {}

    open fun createSubscriptions(item: T) : Disposable = Disposables.empty()

    final override fun bind(item: T) {
        // Disposes the previous item's subscriptions before a reused holder takes on the new item.
        disposables.clear()
        disposables.addAll(createSubscriptions(item))
        onBind(item)
    }

    final override fun onViewRecycled() {
        disposables.clear()
    }
}
