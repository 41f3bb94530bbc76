/*
 * Binds a main-tab group row: a title, an optional "see all" link and a horizontal nested list of
 * template cards. The manager builds one Holder per row and gives every holder the same injected
 * RecycledViewPool and TemplateHolderManager, so inner lists of different rows reuse template
 * views. bindStatic fills the row and pushes the templates into the holder's adapter.
 * bindDisposable forwards see-all clicks to the item.
 */
package com.meldetor.classbuzz.view.main.section

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder
import com.meldetor.classbuzz.view.base.RecyclingLinearLayoutManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class GroupHolderManager @Inject constructor(
    templateHolderManager: TemplateHolderManager,
    viewPool: RecyclerView.RecycledViewPool
) : BaseViewHolderManager<MainTabAdapterItem.GroupItem>(
    R.layout.item_main_tab_group,
    { Holder(it, viewPool, templateHolderManager) },
    MainTabAdapterItem.GroupItem::class.java
) {

    class Holder(
        private val view: View,
        innerRecyclerViewViewPool: RecyclerView.RecycledViewPool,
        templateHolderManager: TemplateHolderManager
    ) : KotlinBaseViewHolder<MainTabAdapterItem.GroupItem>(view) {

        /**
         * Each holder keeps one adapter, so a recycled holder feeds new templates into the same
         * adapter instead of building another.
         */
        private val adapter: RxUniversalAdapter =
            RxUniversalAdapter(listOf(templateHolderManager))

        private val layoutManager: RecyclingLinearLayoutManager =
            RecyclingLinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
                .apply {
                    // Lets the nested horizontal list prefetch three cards when the outer list
                    // prefetches this row.
                    initialPrefetchItemCount = 3
                }

        init {
            // Runs once per holder, so all group rows draw template views from one shared pool;
            // the !! throws if the layout has no such recycler.
            view.findViewById<RecyclerView>(R.id.main_tab_group_recycler)!!
                .setRecycledViewPool(innerRecyclerViewViewPool)
        }

        override fun bindStatic(item: MainTabAdapterItem.GroupItem) {
            view.findViewById<TextView>(R.id.main_tab_group_title)!!.text = item.title
            view.findViewById<TextView>(R.id.main_tab_group_see_all)!!.setVisible(item.isSeeAllVisible)
            // Reattaches this holder's own layout manager and adapter on every bind.
            view.findViewById<RecyclerView>(R.id.main_tab_group_recycler)!!.apply {
                layoutManager = this@Holder.layoutManager
                adapter = this@Holder.adapter
            }
            adapter.call(item.templates)
        }

        /**
         * The subscription captures this bound item, so it has to be disposed before the holder is
         * rebound, or clicks would still report the old group.
         */
        override fun bindDisposable(item: MainTabAdapterItem.GroupItem): Disposable =
            CompositeDisposable(
                view.findViewById<TextView>(R.id.main_tab_group_see_all)!!
                    .clicks()
                    .subscribe { item.click() }
            )
    }
}
