/*
 * Maps backend background models and picker selections into the canvas BackgroundMedia types. A
 * sized URL becomes a RatioBackgroundUrl only when its size matches a known PostRatio; unknown
 * sizes are logged and dropped. The API overload of toBackground chooses video or image by the
 * type slug, while the picker overload chooses by the picked media's subtype.
 */
package app.post.mapping

import app.post.media.BackgroundMedia
import app.post.media.BackgroundMedia.ImageSource
import app.post.media.MediaSource
import app.post.media.PostRatio
import app.post.media.RatioBackgroundUrl
import app.post.media.BackgroundMedia.VideoSource
import app.view.logInfo
import com.meldetor.classbuzz.api.model.BackgroundUrlWithRatio
import com.meldetor.classbuzz.api.model.MediaOrigin
import com.meldetor.classbuzz.api.model.Type
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia as PickedMedia

object PostMappers {
    /**
     * Converts the [BackgroundUrlWithRatio] to [PostRatio] if possible.
     */
    fun toPostRatio(backgroundUrl: BackgroundUrlWithRatio): PostRatio? {
        val res = PostRatio.Companion.fromSize(backgroundUrl.size)
        // The unknown size is only logged; callers receive the null.
        if (res == null) {
            logInfo("PostRatio", "Unknown post ratio:: ${backgroundUrl.size}")
        }
        return res
    }

    fun toMediaItems(background: List<BackgroundUrlWithRatio>?): List<RatioBackgroundUrl> {
        // Null input yields an empty list. For example, three sizes with one unknown give two
        // entries.
        return background.orEmpty().mapNotNull { item ->
            toPostRatio(item)?.let {
                RatioBackgroundUrl(url = item.url, postRatio = it)
            }
        }
    }

    fun toBackground(
        background: com.meldetor.classbuzz.api.model.Background,
    ): BackgroundMedia = run {
        val id = background.id.toString()
        val images = toMediaItems(background.sizes)
        val thumbnail = background.thumbnail
        val metaData = MediaSource.OriginalFileMetadata(
            MediaOrigin.BACKEND,  /* w = */null,  /* h = */null
        )

        // Only the VIDEO slug produces a video. Every other slug becomes a remote image, and its
        // color flag is true just for COLOR.
        if (background.type.slug == Type.Slug.VIDEO) {
            // The backend duration is multiplied by 1000 to fill durationMs, so 15 becomes 15000.
            VideoSource.RemoteVideo(
                id = id,
                durationMs = background.duration * 1000L,
                urls = images,
                thumbnail = thumbnail,
                originalFileMetadata = metaData,
                initialVideoSettings = null
            )
        } else {
            ImageSource.RemoteImage(
                id = id,
                urls = images,
                thumbnail = thumbnail,
                color = background.type.slug == Type.Slug.COLOR,
                originalFileMetadata = metaData,
            )
        }
    }

    /** A pick of the background sheet's tab pages (the older picker's media, one url for every ratio) as the canvas's media. */
    fun toBackground(media: PickedMedia, ratio: PostRatio): BackgroundMedia {
        // The picked url is registered for the given ratio only, so remote results carry exactly
        // one sized URL.
        val urls = listOf(RatioBackgroundUrl(url = media.url, postRatio = ratio))
        val metaData = MediaSource.OriginalFileMetadata(MediaOrigin.BACKEND, null, null)
        // The when covers all four picked kinds. Local kinds ignore urls and metadata, and the API
        // image uses its own url as its thumbnail.
        return when (media) {
            is PickedMedia.Image.Api -> ImageSource.RemoteImage(media.id, urls, media.url, media.isColor, metaData)
            is PickedMedia.Video.Api -> VideoSource.RemoteVideo(media.id, media.durationMs, urls, media.thumbnail, metaData, null)
            is PickedMedia.Image.Local -> ImageSource.LocalImage(media.url)
            is PickedMedia.Video.Local -> VideoSource.LocalVideo(media.url, media.durationMs, media.id, null, null)
        }
    }
}
