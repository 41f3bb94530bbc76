/*
 * Emits a single Init load request into the given collector.
 */
package paging

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PagingManager.LoadType>.pagingDataInit() {
    emit(PagingManager.LoadType.Init)
}
