/*
 * Turns a list of adapter items into a flag that is true only when the list is non-empty.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.lorroria.universaladapter.BaseAdapterItem
import io.reactivex.functions.Function

internal object EditTextStickerPresenterColorVisibilityClosure : Function<List<BaseAdapterItem>, Boolean> {
    override fun apply(t: List<BaseAdapterItem>): Boolean = t.isNotEmpty()
}
