/*
 * Shows a paged grid of past posts. Swipe-refresh and load-more scrolling feed the injected view
 * model, and its item, error and loading streams drive the adapter, the error display and the
 * spinner. Each value on the history stream opens a bottom sheet. The sheet's bridge presenter
 * then emits either a post to edit, which launches the builder, or a post to preview. All wiring
 * happens in onCreate after the layout is set.
 */
package com.meldetor.classbuzz.view.history

import com.lorroria.universaladapter.UniversalAdapter as PostHistoryAdapter
import app.analytics2.OriginScreen
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.view.rx.RxBaseActivity
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity
import app.image.ActionMode2
import app.image.ErrorMessages
import app.binding.RecyclerRefreshBinding
import errors.AppError
import app.errors.ErrorHandlerEntry as ErrorDisplay
import app.errors.ErrorHandler
import app.history.HistorySpanSizeLookup
import app.history.PostHistoryViewModel
import javax.inject.Inject
import list.GridSpacingDecoration
import paging.loadMoreEvents
import app.view.setupSwipeRefresh
import history.HistoryBottomSheet
import sheet.HistoryPresenterImpl
import arrow.core.Option

class PostHistoryActivity : RxBaseActivity() {
    @Inject
    lateinit var adapter: PostHistoryAdapter

    @Inject
    lateinit var presenter: PostHistoryViewModel

    @Inject
    lateinit var historyPostBottomSheetBridgePresenter: HistoryPresenterImpl
    override val config: ActionMode2 get() {
        return ActionMode2.POST_HISTORY
    }

    /**
     * Inflated on first access without locking, so it is only touched from the main thread. The
     * error handler's root lambda reads the same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RecyclerRefreshBinding.inflate(layoutInflater) }

    // Errors are shown over the content view with a message resolved from resources
    private val errorHandler by lazy {
        ErrorHandler(
            listOf(
                ErrorDisplay(
                    { binding.root },
                    { error: AppError -> ErrorMessages.errorMessage(error, resources) }
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access inflates the binding, so every later use of binding refers to the view
        // now on screen.
        setContentView(binding.root)
        with(binding) {
            setSupportActionBar(toolbar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            with(recyclerView) {
                // The same span count drives both the grid layout and the spacing decoration, so
                // spacing stays aligned with the number of columns.
                val spanCount = resources.getInteger((R.integer.post_grid_span))

                val context = recyclerView.context

                layoutManager = GridLayoutManager(context, spanCount).apply {
                    val gridLayoutManager = this

                    isSmoothScrollbarEnabled = true
                    spanSizeLookup = HistorySpanSizeLookup(gridLayoutManager, recyclerView)
                }

                // The qualified receiver is needed because inside with(recyclerView) a bare
                // adapter would refer to the RecyclerView's own property.
                adapter = this@PostHistoryActivity.adapter

                val space = resources.getDimensionPixelSize(R.dimen.grid_spacing)

                addItemDecoration(GridSpacingDecoration(spanCount, space))
            }

            refreshLayout.apply {
                setupSwipeRefresh(this@PostHistoryActivity) {
                    presenter.refresh()
                }
            }
        }

        // Request the next page on load-more scroll events
        RxLifecycleActivity.observeUntilDestroy(this, binding.recyclerView.loadMoreEvents()) {
            presenter.loadMore()
        }

        RxLifecycleActivity.observe(this, presenter.items) {
            adapter.call(it)
        }

        RxLifecycleActivity.observe(this, presenter.historySubject) {
            // The fixed tag identifies the sheet in the fragment manager.
            HistoryBottomSheet.newInstance(it!!, OriginScreen.POST_HISTORY)
                .show(supportFragmentManager, "HistoryPostBottomSheet")
        }

        RxLifecycleActivity.observe(this, historyPostBottomSheetBridgePresenter.postSelected) {
            // Both id and license are asserted non-null before the edit intent is built, so a post
            // missing either throws here.
            startActivity(
                BuilderActivity.IntentFactory.createEditIntent(
                    this,
                    it.id!!,
                    it.license!!,
                    OriginScreen.POST_HISTORY
                )
            )
        }

        RxLifecycleActivity.observe(this, historyPostBottomSheetBridgePresenter.postPreview) {
            PostPreviewActivity.start(this, it)
        }

        RxLifecycleActivity.observe(this, presenter.error) {
            // The error is wrapped in an Option for the handler, which shows it over the root view
            // with a message looked up from resources.
            errorHandler.handle(Option.just(it))
        }

        RxLifecycleActivity.observe(this, presenter.loading) {
            // The spinner follows the view model's loading stream, and the refresh callback does
            // not reset it.
            binding.refreshLayout.isRefreshing = it!!
        }

        // Presenter subscriptions are disposed together with the activity
        firstDisposables.add(presenter.disposables)
    }
}
