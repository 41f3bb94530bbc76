/*
 * Holds one history row: the post data, the date label and the subject that receives clicks.
 */
package app.history

import com.lorroria.universaladapter.BaseAdapterItem
import list.IdentifiedItem
import app.post.media.License
import app.post.media.PostFile
import app.post.media.PostMedia
import io.reactivex.subjects.PublishSubject

data class HistoryPostAdapterItem(
		val apiPostId: String?,
		val durationMs: Long?,
		val thumbnail: String?,
		val post: PostMedia?,
		val created: Long,
		val lastUpdate: Long?,
		val isEditable: Boolean,
		val license: License?,
		val displayDate: DisplayDate,
		val click: PublishSubject<PostSummary>
) : IdentifiedItem<Any> {

	/**
	 * Zero and null durations both count as none.
	 */
	val hasDuration = durationMs != null && durationMs > 0

	/**
	 * The id is the API post id, or the local file path when the post has no id.
	 */
	override fun getId(): Any = apiPostId ?: (post as PostFile).absolutePath

	override fun adapterId() = getId().hashCode().toLong()

	override fun same(item: BaseAdapterItem) = this == item
}
