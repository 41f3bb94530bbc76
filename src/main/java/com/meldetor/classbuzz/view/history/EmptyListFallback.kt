package com.meldetor.classbuzz.view.history

import com.lorroria.universaladapter.BaseAdapterItem

import io.reactivex.functions.Function

// Replaces an empty history with a single empty-state item.
internal object EmptyListFallback : Function<List<BaseAdapterItem>, List<BaseAdapterItem>> {
    /**
     * Passes a non-empty list through unchanged, so the adapter never receives an empty list.
     */
    override fun apply(it: List<BaseAdapterItem>) =
            if (it.isEmpty()) listOf(EmptyAdapterItem) else it
}
