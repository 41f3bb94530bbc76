/*
 * Shows a fixed connection-error row in the builder list. The manager ties the error item class to
 * its layout and holder, and the holder overrides no bind method, so the row shows its layout
 * unchanged.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import javax.inject.Inject

class ConnectionErrorHolderManager @Inject constructor() : BaseViewHolderManager<BuilderAdapterItem.ConnectionErrorItem>(
        R.layout.item_builder_connection_error,
        ::Holder,
        BuilderAdapterItem.ConnectionErrorItem::class.java
) {

    class Holder(view: View) : KotlinBaseViewHolder<BuilderAdapterItem.ConnectionErrorItem>(view)

}
