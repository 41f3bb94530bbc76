/*
 * Shows a text sticker tile that the user can tap. bindStatic sets the item's text, and
 * bindDisposable subscribes to clicks and returns the subscription so it can be disposed on
 * rebind.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View
import android.widget.TextView
import app.rx2.RxView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class StickerTextHolderManager @Inject constructor() : BaseViewHolderManager<BuilderAdapterItem.StickerTextItem>(
        R.layout.item_builder_stickers_text,
        ::Holder,
        BuilderAdapterItem.StickerTextItem::class.java
) {

    class Holder(private val view: View) : KotlinBaseViewHolder<BuilderAdapterItem.StickerTextItem>(view) {

        override fun bindStatic(item: BuilderAdapterItem.StickerTextItem) {
            // BufferType.SPANNABLE keeps any spans on item.text, such as styling, when it is
            // shown.
            view.findViewById<TextView>(R.id.builder_stickers_text_item_text)!!
                    .setText(item.text, TextView.BufferType.SPANNABLE)
        }

        /**
         * Each bind makes a new subscription, so the previous one must be disposed to avoid
         * duplicate click calls.
         */
        override fun bindDisposable(item: BuilderAdapterItem.StickerTextItem): Disposable {
            return CompositeDisposable(
                    RxView.clicks(view).subscribe {
                        item.click()
                    }
            )
        }
    }

}
