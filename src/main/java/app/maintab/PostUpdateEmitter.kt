/*
 * Turns a click on a history post into a PostSummary built from that post's own fields.
 */
package app.maintab

import app.history.HistoryPostAdapterItem as HistoryPostItem
import app.history.PostSummary

internal class PostUpdateEmitter(
    private val templateData: HistoryPostItem,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val summary = PostSummary(
            id = templateData.apiPostId,
            post = templateData.post,
            createdDate = templateData.created,
            updateDate = templateData.lastUpdate,
            isEditable = templateData.isEditable,
            license = templateData.license,
            durationMs = templateData.durationMs,
            thumbnailUrl = templateData.thumbnail,
        )
        // The summary goes out on the item's own click stream, so whoever listens there receives
        // it.
        templateData.click.onNext(summary)
    }
}
