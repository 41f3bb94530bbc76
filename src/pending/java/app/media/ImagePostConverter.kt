package app.media

import app.image.MediaItem.ImageItem
import app.post.media.BackgroundMedia.ImageSource
import app.post.media.MediaFile
import app.post.media.PostRatio
import com.meldetor.classbuzz.api.model.UserPostDetails.ImageBackground

class ImagePostConverter(
    private val background: ImageBackground,
    private val postRatio: PostRatio,
) : (ImageItem) -> ImageSource.LocalImage {

    override fun invoke(localMedia: ImageItem): ImageSource.LocalImage {
        return ImageSource.LocalImage(
            uri = localMedia.uri,
            mediaId = background.id,
            placements = background.toPlacements(postRatio),
            metadata = MediaFile.FileMetadata(background.url, background.localId)
        )
    }
}
