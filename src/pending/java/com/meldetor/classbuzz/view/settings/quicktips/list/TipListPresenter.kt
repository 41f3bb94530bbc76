/*
 * Supplies the quick-tip list items and the stream of tapped tips. Every item shares one
 * processor, so a click on any row comes out through tipSelected.
 */
package com.meldetor.classbuzz.view.settings.quicktips.list

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.view.settings.quicktips.Tip
import com.meldetor.classbuzz.view.settings.quicktips.list.TipItemViewHolderManager.TipAdapterItem

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

class TipListPresenter @Inject constructor() {

    private val tipClickSubject: PublishProcessor<Tip> = PublishProcessor.create()

    /**
     * The callable runs again on each subscription. It emits one list that keeps enum order and
     * holds only the tips flagged for the account screen.
     */
    val items: Flowable<List<BaseAdapterItem>> = Flowable.fromCallable {
        Tip.values().filter {
            it.shouldShowInAccount
        }.map {
            TipAdapterItem(it, tipClickSubject)
        }
    }

    val tipSelected: Observable<Tip> = tipClickSubject.toObservable()
}
