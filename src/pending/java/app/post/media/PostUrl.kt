package app.post.media

import app.post.MediaType

/**
 * Post url media.
 */
data class PostUrl(val url: String, override val mediaType: MediaType) : PostMedia {
    override val path = url
}
