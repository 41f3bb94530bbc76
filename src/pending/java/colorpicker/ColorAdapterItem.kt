package colorpicker

import io.reactivex.subjects.PublishSubject as OffsetSubject
import list.IdentifiedItem
import com.lorroria.universaladapter.BaseAdapterItem

data class ColorAdapterItem(
  override val id: Long,
  val colorHex: String,
  val isSelected: Boolean,
  val click: OffsetSubject<String>) : IdentifiedItem {

  override fun getIdHash(): Long = id.hashCode().toLong()

  override fun areContentsSame(item: BaseAdapterItem): Boolean {
    return (item is ColorAdapterItem && colorHex == item.colorHex && isSelected == item.isSelected && click == item.click)
  }
}
