/*
 * Pairs the empty-history layout with EmptyAdapterItem, so the adapter can inflate a placeholder
 * row when EmptyAdapterItem is in its list.
 */
package com.meldetor.classbuzz.view.history

import android.view.View
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import javax.inject.Inject

class HistoryEmptyHolderManager @Inject constructor() :
    BaseViewHolderManager<EmptyAdapterItem>(
        R.layout.item_post_history_empty,
        { view -> Holder(view) },
        EmptyAdapterItem::class.java
    ) {

    // The holder adds no binding of its own, so the row shows the layout exactly as inflated.
    class Holder(view: View) : KotlinBaseViewHolder<EmptyAdapterItem>(view)
}
