/*
 * Runs one paging load through update on manager.state: it emits a loading snapshot, picks the
 * page to request, calls manager.loader, then emits a success or error snapshot. The load runs
 * once at start and again on each refreshFlow emission, and a newer run cancels an unfinished one.
 */
package paging

import either.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Loads the page for [loadType] and loads it again each time the manager's refresh flow emits.
 */
internal suspend fun FlowCollector<PagingData<Any?>>.refreshFlatMapLatest(
    manager: PagingManager<Any?>,
    loadType: PagingManager.LoadType
){
    // Built as a cold flow, so each collection by flatMapLatest reruns the whole load with the
    // same loadType.
    val loadFlow: Flow<PagingData<Any?>> = flow {
        emit(
            update(manager.state, transform = when(loadType) {
                PagingManager.LoadType.Init -> InitialPagingDataFactory
                PagingManager.LoadType.Append -> LoadingMoreMapper
                PagingManager.LoadType.Refresh -> RefreshingMapper
            })
        )
        // With defaults, Init or Refresh asks for page 1 with 30 items; the next Append sees page
        // 1 and asks for page 3 with 15 items, then page 4.
        val param: PagingParam = when(loadType){
            PagingManager.LoadType.Init, PagingManager.LoadType.Refresh -> {
                PagingParam(1, manager.config.maxSize)
            }
            PagingManager.LoadType.Append -> {
                val c = manager.state.value.currentPage.value
                val i = if(c == 1) c + manager.config.prefetchPages else c + 1
                PagingParam(i, manager.config.perPage)
            }
        }

        emit(
            when(val r = manager.loader(param)){
                is Either.TemplateResultSuccess -> {
                    val items = r.success.items as List<Any?>
                    update(manager.state) { l ->
                        val list = if (loadType == PagingManager.LoadType.Refresh) items as List<Any?> else l.items + items
                        // A short page ends paging: 12 items against a perPage of 15 sets
                        // isLastPage.
                        PagingData(
                            items = list,
                            // success resets all errors
                            loadState = LoadState.Success,
                            currentPage = CurrentPage(param.page),
                            isLastPage = items.size < param.perPage
                        )
                    }
                }
                is Either.TemplateResultError -> {
                    // Failures keep the current items and page and change only loadState; Append
                    // gets LoadMoreError, the others get InitError.
                    update(manager.state){ l ->
                        val s = when(loadType){
                            PagingManager.LoadType.Append -> LoadState.LoadStateError.LoadMoreError(r.error)
                            // Init, Refresh
                            else -> LoadState.LoadStateError.InitError(r.error)
                        }
                        l.withLoadState(s)
                    }
                }
            }
        )
    }
    // restart loading on every refresh signal
    emitAll(
        manager.refreshFlow
            .onStart { emit(Unit) }
            .flatMapLatest { loadFlow }
    )
}
