/*
 * Builds a local video source from a picked video item. It combines the item's uri and duration
 * with the stored background's id, trim, sound setting and file metadata.
 */
package app.media

import app.image.MediaItem.Video as VideoItem
import app.builder.ui.InitialTrim
import app.post.media.BackgroundMedia.VideoSource.LocalVideo
import app.post.media.InitialVideoSettings
import app.post.media.MediaFile
import com.meldetor.classbuzz.api.model.UserPostDetails.VideoBackground

class VideoPostConverter(
    private val background: VideoBackground,
) : (VideoItem) -> LocalVideo {
    override fun invoke(localMedia: VideoItem): LocalVideo {
        // Trim is null only when both ends are null. A missing start becomes 0 and a missing end
        // becomes the background duration; for example, a null start with end 4000 gives 0 to
        // 4000.
        val trimData = if (background.localTrimStartMs == null && background.localTrimEndMs == null) {
            null
        } else {
            InitialTrim(
                start = background.localTrimStartMs ?: 0L,
                end = background.localTrimEndMs ?: background.duration,
            )
        }
        return LocalVideo(
            url = localMedia.uri,
            durationMs = localMedia.durationMs,
            id = background.id,
            initialVideoSettings = InitialVideoSettings(
                trimData = trimData,
                soundOn = background.isSoundOn,
            ),
            originalFileMetadata = MediaFile.FileMetadata(background.url, background.localId)
        )
    }
}
