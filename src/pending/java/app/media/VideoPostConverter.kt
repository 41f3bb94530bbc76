package app.media

import app.image.MediaItem.VideoItem
import app.builder.ui.InitialTrim
import app.post.media.BackgroundMedia.VideoSource.LocalVideo
import app.post.media.InitialVideoSettings
import app.post.media.MediaFile
import com.meldetor.classbuzz.api.model.UserPostDetails.VideoBackground

class VideoPostConverter(
    private val background: VideoBackground,
) : (VideoItem) -> LocalVideo {
    override fun invoke(localMedia: VideoItem): LocalVideo {
        val trimData = if (background.localTrimStartMs == null && background.localTrimEndMs == null) {
            null
        } else {
            InitialTrim(
                trimStartMs = background.localTrimStartMs ?: 0L,
                trimEndMs = background.localTrimEndMs ?: background.duration,
            )
        }
        return LocalVideo(
            uri = localMedia.uri,
            durationMs = localMedia.durationMs,
            mediaId = background.id,
            initialSettings = InitialVideoSettings(
                trimData = trimData,
                isSoundOn = background.isSoundOn,
            ),
            metadata = MediaFile.FileMetadata(background.url, background.localId)
        )
    }
}
