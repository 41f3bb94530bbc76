/*
 * Builds the history list adapter as a Dagger factory. Each get() creates an RxUniversalAdapter
 * from seven view holder managers: six come from local providers and one from the injected
 * factory. Those seven cover placeholder, post, empty, loading, load-more error, initial error and
 * initial loading rows.
 */
package app.history

import app.text.spans.FontProviderFactory
import app.ui.paging.InitialErrorDelegate
import app.ui.paging.InitialLoadingDelegate
import app.ui.paging.LoadMoreErrorDelegate
import app.ui.paging.LoadingDelegate
import com.lorroria.universaladapter.ViewHolderManager
import com.meldetor.classbuzz.view.history.HistoryEmptyHolderManager
import dagger.internal.Factory
import javax.inject.Provider
import list.PlaceholderFactory
import com.lorroria.universaladapter.rx.RxUniversalAdapter as BaseStickerAdapter

class HistoryAdapterProvider(
        val historyPostHolderManager: FontProviderFactory
) : Factory<BaseStickerAdapter> {
    /**
     * Each Provider lambda constructs a new manager on every get(), so each adapter built here
     * gets its own instances rather than shared ones.
     */
    val fakeItemHolderManager = Provider { PlaceholderFactory() }
    val historyEmptyHolderManager = Provider { HistoryEmptyHolderManager() }
    val loadingViewHolderManager = Provider { LoadingDelegate() }
    val loadMoreErrorViewHolderManager = Provider { LoadMoreErrorDelegate() }
    val initialErrorViewHolderManager = Provider { InitialErrorDelegate() }
    val initialLoadingViewHolderManager = Provider { InitialLoadingDelegate() }

    /**
     * The injected factory's product is cast to ViewHolderManager, so that factory must produce
     * one.
     */
    override fun get(): BaseStickerAdapter {
        return BaseStickerAdapter(listOf(
            fakeItemHolderManager.get(),
            historyPostHolderManager.get() as ViewHolderManager,
            historyEmptyHolderManager.get(),
            loadingViewHolderManager.get(),
            loadMoreErrorViewHolderManager.get(),
            initialErrorViewHolderManager.get(),
            initialLoadingViewHolderManager.get()
        ))
    }
}
