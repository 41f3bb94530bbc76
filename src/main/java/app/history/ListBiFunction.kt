/*
 * Adapts a two-argument Kotlin lambda to RxJava's BiFunction, so combineLatest can merge an item
 * list with paging data; apply only delegates.
 */
package app.history

import io.reactivex.functions.BiFunction
import paging.PagingData
import com.lorroria.universaladapter.BaseAdapterItem

class ListBiFunction(private val function: (List<BaseAdapterItem>, PagingData<BaseAdapterItem>) -> List<BaseAdapterItem>) : BiFunction<List<BaseAdapterItem>, PagingData<BaseAdapterItem>, List<BaseAdapterItem>> {
    override fun apply(t1: List<BaseAdapterItem>, t2: PagingData<BaseAdapterItem>): List<BaseAdapterItem> {
        return function(t1, t2)
    }
}
