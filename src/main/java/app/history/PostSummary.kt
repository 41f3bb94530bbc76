/*
 * Serializable history entry carried by the view model's history subject; every field except
 * createdDate and isEditable may be null.
 */
package app.history

import app.post.media.License
import app.post.media.PostMedia
import java.io.Serializable

data class PostSummary(
        val id: String?,
        val post: PostMedia?,
        val createdDate: Long,
        val updateDate: Long?,
        val isEditable: Boolean,
        val license: License?,
        val durationMs: Long?,
        val thumbnailUrl: String?
) : Serializable
