/*
 * Binds rows of the quick-tip list. The holder shows each tip's text and icon and turns row clicks
 * into emissions on a processor held by the adapter item. TipListPresenter shares that one
 * processor across all items and exposes it as tipSelected. Item ids come from the tip's file
 * name, and sameness compares tips only.
 */
package com.meldetor.classbuzz.view.settings.quicktips.list

import android.view.View
import android.widget.TextView

import com.lorroria.universaladapter.BaseAdapterItem
import com.jakewharton.rxbinding3.view.RxView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.drawable
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItem
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import com.meldetor.classbuzz.view.settings.quicktips.Tip
import com.meldetor.classbuzz.view.settings.quicktips.list.TipItemViewHolderManager.Holder
import com.meldetor.classbuzz.view.settings.quicktips.list.TipItemViewHolderManager.TipAdapterItem

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

import kotlinx.android.synthetic.main.item_tip.view.*

class TipItemViewHolderManager @Inject constructor() : BaseViewHolderManager<TipAdapterItem>(
    R.layout.item_tip, ::Holder, TipAdapterItem::class.java) {

    class Holder(private val view: View) : KotlinBaseViewHolder<TipAdapterItem>(view) {
        override fun bindStatic(item: TipAdapterItem) {
            view.tip_item_title.text = item.tip.listText
            // The icon goes on the left of the title. When the tip has no icon, the generic circle
            // drawable is used.
            view.tip_item_title.setCompoundDrawablesWithIntrinsicBounds(
                context?.drawable(item.tip.icon ?: R.drawable.tip_circle),
                null,
                null,
                null
            )
        }

        override fun bindDisposable(item: TipAdapterItem): Disposable? {
            // Any click on the whole row forwards this item's tip. The subscription is carried in
            // the returned disposable.
            return CompositeDisposable(
                RxView.clicks(view).subscribe {
                    item.click()
                }
            )
        }
    }

    data class TipAdapterItem(
        val tip: Tip,
        private val clickObserver: PublishProcessor<Tip>
    ) : KotlinBaseAdapterItem<Long> {
        override fun itemId(): Long {
            // Tips with equal fileName get equal ids. The String hash is an Int widened to Long,
            // so ids stay in the Int range.
            return tip.fileName.hashCode().toLong()
        }

        override fun same(item: BaseAdapterItem): Boolean {
            // This compares only the tip and ignores the processor. The cast assumes every
            // compared item is a TipAdapterItem and throws for any other type.
            return (item as TipAdapterItem).tip == tip
        }

        fun click() {
            // PublishProcessor delivers only to current subscribers, so a click made while nothing
            // subscribes to tipSelected is lost.
            clickObserver.onNext(tip)
        }
    }
}
