/*
 * Adapter row for one color choice; click() pushes its hex into the shared processor so
 * subscribers learn which color was tapped.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItem

import io.reactivex.processors.PublishProcessor

data class ColorAdapterItem(
    val id: Long,
    val colorHex: String,
    val isSelected: Boolean,
    private val click: PublishProcessor<String>
) : KotlinBaseAdapterItem<Long> {

    override fun itemId(): Long = id

    /**
     * Id is left out, so items with equal hex, selection and processor count as the same content.
     */
    override fun same(item: BaseAdapterItem): Boolean {
        return if (item is ColorAdapterItem) {
            colorHex == item.colorHex
                    && isSelected == item.isSelected
                    && click == item.click
        } else {
            false
        }
    }

    fun click() {
        click.onNext(colorHex)
    }
}
