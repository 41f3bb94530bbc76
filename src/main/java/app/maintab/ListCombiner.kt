/*
 * Adapts a plain Kotlin two-list function into an RxJava BiFunction, so it can be passed to
 * combineLatest as the combiner.
 */
package app.maintab

import com.lorroria.universaladapter.BaseAdapterItem
import io.reactivex.functions.BiFunction

internal class ListCombiner(
    private val function: (List<BaseAdapterItem>, List<BaseAdapterItem>) -> List<BaseAdapterItem>
): BiFunction<List<BaseAdapterItem>, List<BaseAdapterItem>, List<BaseAdapterItem>> {
    override fun apply(list: List<BaseAdapterItem>, postList: List<BaseAdapterItem>): List<BaseAdapterItem> =
        function(list, postList)
}
