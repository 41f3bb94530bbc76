package app.post.media

import android.net.Uri
import app.image.MediaStoreManager
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import java.io.File

/**
 * Post file media.
 */
data class PostFile(val file: File, override val mediaType: MediaType) : PostMedia {
    val absolutePath = file.absolutePath

    /**
     * Computed once, at construction, from file's absolute path.
     */
    override val path = absolutePath

    /**
     * Get [file] video duration. Returns 0 if [mediaType] is not video.
     */
    fun getVideoDuration(mediaStoreManager: MediaStoreManager): Long =
        if (mediaType == MediaType.Video) {
            val uri = Uri.fromFile(file)
            mediaStoreManager.getVideoDuration(uri)
        } else {
            // Non-video media return zero without querying the media store.
            0
        }
}
