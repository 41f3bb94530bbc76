/*
 * Binds tip rows for a list: each item pairs a Tip with a click subject, the holder shows the
 * tip's list text with its icon on the left, and a row click sends that tip into the subject.
 */
package app.tip

import com.lorroria.universaladapter.BaseAdapterItem
import android.view.View
import app.binding.TextPairBinding2
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.view.settings.quicktips.Tip
import app.view.getDrawable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.IdentifiedItem
import list.ViewHolderFactory
import io.reactivex.subjects.PublishSubject

class TipAdapter(
  layoutResId: Int,
  viewHolderProducer: (View) -> TipViewHolder,
  binding: Class<out TipAdapterItem>
) : ViewHolderFactory<TipAdapter.TipAdapterItem>(layoutResId, viewHolderProducer, binding) {

  data class TipAdapterItem (
    val tip: Tip,
    val clickObserver: PublishSubject<Tip>
  ) : IdentifiedItem<Any> {
    /**
     * Items count as the same when their tips are equal; the item passed in must be a
     * TipAdapterItem.
     */
    override fun same(item: BaseAdapterItem) = (item as TipAdapterItem).tip == tip
    override fun getId(): Any = tip.fileName.hashCode().toLong()
    /**
     * Hashing the boxed Long id gives an Int-range value, which is then widened to Long.
     */
    override fun adapterId(): Long = getId().hashCode().toLong()
  }

  class TipViewHolder (val binding: TextPairBinding2) : BaseViewHolder <TipAdapterItem> (binding.root) {
    override fun onBind(item: TipAdapterItem) {
      // Falls back to the default tip icon drawable
      val tipIcon = item.tip.icon ?: 2131231174
      val icon = context.getDrawable(tipIcon)
      binding.firstText.apply {
        text = item.tip.listText
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
      }
    }

    /**
     * One CompositeDisposable holds this row's click subscription for the bound item.
     */
    override fun createSubscriptions(item: TipAdapterItem): Disposable {
      return CompositeDisposable(
        binding.root.clicks().subscribe(
          FunctionAdapter {
            item.clickObserver.onNext(item.tip)
          }
        )
      )
    }
  }
}
