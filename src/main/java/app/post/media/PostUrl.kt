/*
 * Remote post media whose path is simply its URL.
 */
package app.post.media

import com.meldetor.classbuzz.storage.PostMediaType as MediaType

/**
 * Post url media.
 */
data class PostUrl(val url: String, override val mediaType: MediaType) : PostMedia {
    override val path = url
}
