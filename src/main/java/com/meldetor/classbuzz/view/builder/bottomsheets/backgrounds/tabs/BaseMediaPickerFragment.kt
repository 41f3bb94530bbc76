/*
 * Hosts a media picker tab. It inflates a grid recycler, binds the injected adapter, and renders
 * each item list the injected presenter emits. Subclasses supply the column count. Header,
 * permission-prompt and connection-error rows span every column, and every other item takes one
 * cell. Presenter errors appear as snackbars anchored to the recycler. The presenter's disposables
 * are tied to the fragment's subscriptions once the view exists.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import com.meldetor.classbuzz.view.base.rx.subscribeIn
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.toOption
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
import javax.inject.Inject

abstract class BaseMediaPickerFragment: BaseFragment(), AnalyticsScreenConfig {

    @Inject
    lateinit var adapter: RxUniversalAdapter

    @Inject
    lateinit var presenter: BaseMediaPickerPresenter

    /**
     * Lazy, so it is built only when the first error arrives. Both lambdas run when a snackbar is
     * shown, and view!! requires the fragment's view to exist at that moment.
     */
    private val errorManager by lazy {
        ErrorManager<DefaultError>(
            listOf(
                SnackbarErrorHandler(
                    view = { view!!.findViewById<RecyclerView>(R.id.builder_bottom_picker_recycler)!! },
                    text = { defaultError: DefaultError ->
                        ErrorMessageHandler.getErrorMessageAndLog(defaultError, resources).toOption()
                    }
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_builder_bottom_sheet_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycler = view.findViewById<RecyclerView>(R.id.builder_bottom_picker_recycler)!!

        // Read once so the layout manager, the span lookup and the spacing decoration all use the
        // same count.
        val columns = columnsCount()
        val gridLayoutManager = GridLayoutManager(activity, columns)
        with(gridLayoutManager) {
            setRecycleChildrenOnDetach(true)
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    // With 3 columns, a header at position 0 spans 3 cells, and the images after
                    // it take 1 cell each, three to a row.
                    return if (isHeaderItem(i)) {
                        columns
                    } else {
                        1
                    }
                }

                // Headers, permission prompts and connection errors take the whole row
                private fun isHeaderItem(i: Int): Boolean {
                    // The adapter is read from the recycler at lookup time, so this works only
                    // once the adapter has been attached below.
                    val universalAdapter = recycler.adapter as RxUniversalAdapter
                    var isItemHeader = false
                    // Positions outside the adapter's range are not looked up and count as
                    // ordinary one-cell items.
                    if (i in 0 until universalAdapter.itemCount) {
                        val itemAt = universalAdapter.getItemAtPosition(i)
                        isItemHeader = when (itemAt) {
                            is BuilderAdapterItem.PermissionsNeededItem,
                            is BuilderAdapterItem.HeaderItem,
                            is BuilderAdapterItem.ConnectionErrorItem -> true
                            else -> false
                        }
                    }
                    return isItemHeader
                }
            }
        }

        recycler.apply {
            layoutManager = gridLayoutManager
            adapter = this@BaseMediaPickerFragment.adapter

            addItemDecoration(
                RecyclerViewSpacesDecoration(
                    columns,
                    recycler.resources.getDimensionPixelSize(R.dimen.bottom_sheet_items_spacing)
                )
            )

            subscribeIn(presenter.items) { items -> this@BaseMediaPickerFragment.adapter.call(items) }
        }

        subscribeIn(presenter.error, errorManager::showError)

        // The presenter's disposables are handed to the fragment so they are released along with
        // its own subscriptions.
        addToSubscription(presenter.subscription)
    }

    /**
     * Used as the grid's span count, and full-width rows span all of it.
     */
    abstract fun columnsCount(): Int

    override fun shouldSendScreenToAnalytics(): Boolean = false

}
