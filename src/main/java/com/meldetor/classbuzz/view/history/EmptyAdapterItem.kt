/*
 * Singleton item for the empty history state, with a fixed id of 0.
 */
package com.meldetor.classbuzz.view.history

import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItem

object EmptyAdapterItem : KotlinBaseAdapterItem<Long> {
    override fun itemId(): Long = 0L
}
