package app.tip

import com.lorroria.universaladapter.BaseAdapterItem
import android.view.View
import app.binding.TextPairBinding2
import app.rx.clicks
import app.settings.Tip
import app.view.getDrawable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.IdentifiedItem
import list.ViewHolderFactory
import io.reactivex.subjects.PublishSubject as OffsetSubject

class TipAdapter(
  layoutResId: Int,
  viewHolderProducer: ((View) -> TipViewHolder)?,
  binding: Class<*>?
) : ViewHolderFactory<TipAdapter.TipAdapterItem>(layoutResId, viewHolderProducer, binding) {

  data class TipAdapterItem (
    val tip: Tip,
    val clickObserver: OffsetSubject<Tip>
  ) : IdentifiedItem {
    override fun hasSameContents(item: BaseAdapterItem) = (item as TipAdapterItem).tip == tip
    override val id: Any get() = tip.fileName.hashCode().toLong()
    override val itemId: Long get() = id.hashCode().toLong()
  }

  class TipViewHolder (val binding: TextPairBinding2) : BaseViewHolder <TipAdapterItem> (binding.root) {
    override fun onBind(item: TipAdapterItem) {
      // Falls back to the default tip icon drawable
      val tipIcon = item.tip.icon ?: 2131231174
      val icon = getDrawable(context, tipIcon)
      binding.secondText.apply {
        text = item.tip.listText
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
      }
    }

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
