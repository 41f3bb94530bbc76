package app.preview

import app.post.media.PostMedia
import java.io.Serializable

/** What the post preview screen shows: the post and, for a remote post, its thumbnail (written from its callers: SharePostPresenter, PostPreviewOpener, PostPreviewActivity). */
data class PostPreviewData(
    val post: PostMedia,
    val thumbnailUrl: String?
) : Serializable
