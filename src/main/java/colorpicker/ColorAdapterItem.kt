/*
 * Describes one colour choice in the picker list. Identity comes from id, while same() compares
 * colour, selection and the click subject.
 */
package colorpicker

import io.reactivex.subjects.PublishSubject
import list.IdentifiedItem
import com.lorroria.universaladapter.BaseAdapterItem

data class ColorAdapterItem(
  private val id: Long,
  val colorHex: String,
  val isSelected: Boolean,
  val click: PublishSubject<String>) : IdentifiedItem<Long> {

  override fun getId(): Long = id

  /**
   * For a Long, hashCode folds the high and low 32 bits together, so ids differing beyond 32 bits
   * can share an adapter id.
   */
  override fun adapterId(): Long = id.hashCode().toLong()

  override fun same(item: BaseAdapterItem): Boolean {
    return (item is ColorAdapterItem && colorHex == item.colorHex && isSelected == item.isSelected && click == item.click)
  }
}
