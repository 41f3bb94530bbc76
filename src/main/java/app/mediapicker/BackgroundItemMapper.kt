/*
 * Turns a background group into adapter rows: a header with the group name, then one row per
 * background from the subclass's mapBackground, in list order.
 */
package app.mediapicker

import app.builder.ui.ListItem.HeaderItem
import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.Background
import com.meldetor.classbuzz.api.model.BackgroundGroup

abstract class BackgroundItemMapper : Presenter() {
  fun BackgroundGroup.buildItems(): List<BaseAdapterItem> =
    listOf<BaseAdapterItem>(HeaderItem(name)) + backgrounds.map { mapBackground(it) }

  abstract fun mapBackground(background: Background): BaseAdapterItem
}
