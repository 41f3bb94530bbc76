/*
 * Base fragment for a sticker picker tab. It inflates a layout holding a grid RecyclerView, binds
 * the grid to an injected RxUniversalAdapter and feeds that adapter from an injected presenter.
 * onViewCreated configures the grid first, then subscribes the presenter's item stream into the
 * adapter and its error stream into a snackbar-backed ErrorManager. Last, it adds the presenter's
 * CompositeDisposable to the fragment's subscriptions. Subclasses supply only the column count,
 * which sets both the span count and the spacing decoration.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs

import com.meldetor.classbuzz.view.base.rx.subscribeIn
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.analytics.AnalyticsScreenConfig
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.ErrorManager
import com.meldetor.classbuzz.errorhandler.SnackbarErrorHandler
import com.meldetor.classbuzz.universaladapter.RecyclerViewSpacesDecoration
import com.meldetor.classbuzz.utils.ErrorMessageHandler
import com.meldetor.classbuzz.view.base.BaseFragment
import com.meldetor.classbuzz.view.builder.BuilderAdapterItem

import arrow.core.toOption

import javax.inject.Inject

abstract class BaseStickerPickerFragment : BaseFragment(), AnalyticsScreenConfig {

    @Inject
    lateinit var presenter: BaseStickerPickerPresenter

    @Inject
    lateinit var adapter: RxUniversalAdapter

    /**
     * Built on first access; the snackbar anchor is passed as a lambda, so requireView runs only
     * when that lambda is called.
     */
    private val errorManager: ErrorManager<DefaultError> by lazy {
        ErrorManager(
            listOf(
                SnackbarErrorHandler(
                    { requireView().findViewById<View>(R.id.builder_bottom_picker_recycler)!! },
                    text = { error: DefaultError ->
                        ErrorMessageHandler.getErrorMessageAndLog(error, resources).toOption()
                    },
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_builder_bottom_sheet_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView(view.findViewById(R.id.builder_bottom_picker_recycler)!!)

        subscribeIn(
            presenter.items,
            adapter::call
        )

        subscribeIn(
            presenter.error,
            errorManager::showError
        )

        addToSubscription(presenter.subscription)
    }

    private fun setUpRecyclerView(view: RecyclerView): RecyclerView {
        val manager = GridLayoutManager(activity, columnsCount())
        // Makes the layout manager return its child views to the recycled pool when the
        // RecyclerView detaches from its window.
        manager.setRecycleChildrenOnDetach(true)
        // Header and connection error items take the whole row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 3 columns, a HeaderItem or ConnectionErrorItem gets span 3 and fills its row,
            // and every other item takes one cell.
            override fun getSpanSize(i: Int): Int = if (isHeaderItem(i)) {
                manager.spanCount
            } else {
                1
            }

            private fun isHeaderItem(i: Int): Boolean {
                // Reads the adapter from the RecyclerView at lookup time, and any position outside
                // the current item count counts as a non-header.
                val adapter = view.adapter as RxUniversalAdapter
                return adapter.itemCount.let {
                    i in 0 until it && (adapter.getItemAtPosition(i) is BuilderAdapterItem.HeaderItem || adapter.getItemAtPosition(i) is BuilderAdapterItem.ConnectionErrorItem)
                }
            }
        }

        with(view) {
            layoutManager = manager
            adapter = this@BaseStickerPickerFragment.adapter
            // Gets the same column count as the layout manager so that the spacing lines up with
            // the grid.
            addItemDecoration(
                RecyclerViewSpacesDecoration(
                    columnsCount(),
                    resources.getDimensionPixelSize(R.dimen.bottom_sheet_items_spacing)
                )
            )
        }
        return view
    }

    abstract fun columnsCount(): Int

    override fun shouldSendScreenToAnalytics() = false
}
