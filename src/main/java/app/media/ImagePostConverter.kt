/*
 * Builds a local image source from a picked image item. The uri comes from the item, while the id,
 * placements and file metadata come from the stored image background.
 */
package app.media

import app.image.MediaItem.ImageOrAnimation as ImageItem
import app.post.media.BackgroundMedia.ImageSource
import app.post.media.MediaFile
import app.post.media.PostRatio
import com.meldetor.classbuzz.api.model.UserPostDetails.ImageBackground

class ImagePostConverter(
    private val background: ImageBackground,
    private val postRatio: PostRatio,
) : (ImageItem) -> ImageSource.LocalImage {

    /**
     * Placements are empty unless the background has all four box values.
     */
    override fun invoke(localMedia: ImageItem): ImageSource.LocalImage {
        return ImageSource.LocalImage(
            url = localMedia.uri,
            id = background.id,
            initialPlacements = background.toPlacements(postRatio),
            originalFileMetadata = MediaFile.FileMetadata(background.url, background.localId)
        )
    }
}
