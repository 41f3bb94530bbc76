/*
 * Models the states a post creation passes through as a sealed hierarchy: a created post file, an
 * error, progress while creating the post or downloading video, and a downloaded video's URI.
 */
package app.post.render

import android.net.Uri
import app.post.media.PostFile
import errors.AppError

sealed class PostCreationState {

    data class Created(
        val postFile: PostFile
    ) : PostCreationState()

    data class Error(
        val error: AppError,
    ) : PostCreationState()

    /**
     * Both progress kinds share the abstract progress value, so observers can read it without
     * telling them apart.
     */
    sealed class Progress : PostCreationState() {

        abstract val progress: Float

        data class CreatingPost(
            override val progress: Float,
        ) : Progress()

        data class DownloadingVideo(
            override val progress: Float,
        ) : Progress()

    }

    data class VideoDownloaded(val uri: Uri) : PostCreationState()
}
