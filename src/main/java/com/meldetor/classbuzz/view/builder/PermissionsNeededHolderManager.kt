/*
 * Shows a permission-needed row in the builder list that forwards taps to its item. It has no
 * static content to bind; only a click subscription is created per bind and returned for disposal.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View
import app.rx2.RxView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PermissionsNeededHolderManager @Inject constructor() : BaseViewHolderManager<BuilderAdapterItem.PermissionsNeededItem>(
        R.layout.item_builder_permission_denial,
        ::Holder,
        BuilderAdapterItem.PermissionsNeededItem::class.java
) {

    class Holder(private val view: View) : KotlinBaseViewHolder<BuilderAdapterItem.PermissionsNeededItem>(view) {

        /**
         * The subscription lives until the returned disposable is disposed, so a recycled view
         * keeps calling this item's click until then.
         */
        override fun bindDisposable(item: BuilderAdapterItem.PermissionsNeededItem): Disposable {
            return CompositeDisposable(
                    RxView.clicks(view).subscribe {
                        item.click()
                    }
            )
        }

    }

}
