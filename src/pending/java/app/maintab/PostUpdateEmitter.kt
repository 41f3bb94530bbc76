package app.maintab

import app.history.HistoryPostAdapterItem as HistoryPostItem
import app.history.PostSummary

internal class PostUpdateEmitter(
    private val templateData: HistoryPostItem,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val summary = PostSummary(
            postId = templateData.apiPostId,
            post = templateData.post,
            created = templateData.created,
            lastUpdate = templateData.lastUpdate,
            isEditable = templateData.isEditable,
            license = templateData.license,
            durationMs = templateData.durationMs,
            thumbnail = templateData.thumbnail,
        )
        templateData.click.onNext(summary)
    }
}
