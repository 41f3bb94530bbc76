/*
 * Wraps a Kotlin lambda as an RxJava BiFunction; apply hands the template group and history group
 * straight to it and returns its feed list as is.
 */
package app.maintab

import io.reactivex.functions.BiFunction

internal class BiFunctionAdapterLambda(
    private val function: (
        FeedItem.TemplateGroupItem,
        FeedItem.HistoryGroupItem
    ) -> List<FeedItem>,
) : BiFunction<FeedItem.TemplateGroupItem, FeedItem.HistoryGroupItem, List<FeedItem>> {

    override fun apply(
        templateItem: FeedItem.TemplateGroupItem,
        historyItem: FeedItem.HistoryGroupItem
    ): List<FeedItem> = function(
        templateItem,
        historyItem,
    )
}
