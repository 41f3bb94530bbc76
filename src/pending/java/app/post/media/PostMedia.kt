package app.post.media

import app.post.MediaType
import java.io.Serializable

/**
 * Post final media types.
 */
interface PostMedia : Serializable {
    val mediaType: MediaType
    val path: String
}
