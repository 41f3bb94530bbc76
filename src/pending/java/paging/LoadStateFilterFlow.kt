/*
 * Filters load requests from upstream: Init and Refresh always pass, while Append is dropped when
 * the manager's state is already loading or the last page was reached.
 */
package paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadStateFilterFlow(
    val upstream: Flow<PagingManager.LoadType>,
    val manager: PagingManager<Any?>
) : Flow<PagingManager.LoadType> {
    override suspend fun collect(collector: FlowCollector<PagingManager.LoadType>) {
        upstream.collect { loadType ->
            when (loadType) {
                PagingManager.LoadType.Init -> {
                    collector.emit(loadType)
                }
                PagingManager.LoadType.Refresh -> {
                    collector.emit(loadType)
                }
                PagingManager.LoadType.Append -> {
                    // State is read as each request arrives, so an Append that comes during any
                    // load is discarded, not queued.
                    if (manager.state.value.loadState !is LoadState.LoadingState && !manager.state.value.isLastPage){
                        collector.emit(loadType)
                    }
                }
            }
        }
    }
}
