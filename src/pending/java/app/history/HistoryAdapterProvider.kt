package app.history

import app.text.spans.FontProviderFactory
import app.ui.paging.InitialErrorViewHolderFactory
import app.ui.paging.InitialLoadingViewHolderFactory
import app.ui.paging.LoadMoreErrorViewHolderFactory
import app.ui.paging.LoadingViewHolderFactory
import jb.ComponentFactory
import list.FakeItemHolderManagerFactory
import w7.BaseStickerAdapter

class HistoryAdapterProvider(
        val historyPostHolderManager: FontProviderFactory
) : ComponentFactory {
    val fakeItemHolderManager = FakeItemHolderManagerFactory
    val historyEmptyHolderManager = PostHistoryHolderFactory
    val loadingViewHolderManager = LoadingViewHolderFactory
    val loadMoreErrorViewHolderManager = LoadMoreErrorViewHolderFactory
    val initialErrorViewHolderManager = InitialErrorViewHolderFactory
    val initialLoadingViewHolderManager = InitialLoadingViewHolderFactory

    override fun get(): Any {
        return BaseStickerAdapter(listOf(
            fakeItemHolderManager.get(),
            historyPostHolderManager.get(),
            historyEmptyHolderManager.get(),
            loadingViewHolderManager.get(),
            loadMoreErrorViewHolderManager.get(),
            initialErrorViewHolderManager.get(),
            initialLoadingViewHolderManager.get()
        ))
    }
}
