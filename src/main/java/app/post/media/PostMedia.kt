/*
 * Shared serializable contract for post media: a media type plus a path string.
 */
package app.post.media

import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import java.io.Serializable

/**
 * Post final media types.
 */
interface PostMedia : Serializable {
    val mediaType: MediaType
    val path: String
}
