/*
 * Registers ListItem.CameraItem rows with a caller-supplied layout and holder creator. The holder
 * has no onBind, so its label text comes only from the item's ratioText stream. Each tap emits
 * Unit into the item's click subject.
 */
package app.builder.ui

import android.view.View
import app.binding.SquareTextBinding
import list.BaseViewHolder
import list.ViewHolderFactory
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SectionAdapter(
    layout: Int,
    viewHolderCreator: (View) -> SectionViewHolder,
    type: Class<ListItem.CameraItem>
) : ViewHolderFactory<ListItem.CameraItem>(
    layout,
    viewHolderCreator,
    type
) { 
    class SectionViewHolder(val binding: SquareTextBinding)
        : BaseViewHolder<ListItem.CameraItem>(binding.root) {
        override fun createSubscriptions(item: ListItem.CameraItem): Disposable {
            // Disposing this CompositeDisposable ends both the click stream and the ratio text
            // stream.
            return CompositeDisposable(
                binding.root.clicks()
                    .subscribe { item.click.onNext(Unit) },
                item.ratioText.subscribe { binding.label.text = it }
            )
        }
    }
}
