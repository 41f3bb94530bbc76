/*
 * Converts the editor's PostData into the UserPostDetails the API stores. toUserPostDetails picks
 * an image background for image or animated backgrounds and a video background for video ones, and
 * keys each by the post's ratio string. It turns each entity into an image-sticker or text layer
 * whose zIndex is the entity's position in the list. The private helpers share origin, which works
 * out a background's source slug, remote url and local id. videoBackground also puts the trim
 * range into either the remote or the local trim fields.
 */
package app.post.mapping

import app.background.Background2
import app.post.media.BackgroundMedia
import app.post.media.MediaFile
import app.post.media.MediaSource
import app.post.media.Placement
import app.post.media.PostRatio
import app.post.media.formatPoint
import app.stickers.PostSticker
import com.meldetor.classbuzz.api.model.MediaOrigin
import com.meldetor.classbuzz.api.model.UserPostDetails
import com.meldetor.classbuzz.utils.text.getTextAlignmentString
import app.post.render.PostData
import sticker.entity.Entity

/**
 * Written from its caller (app.builder.background.PostUploadPipeline): the [UserPostDetails] the API keeps for a post
 * made of [postData], the reverse of what PostEditorViewModel / UserPostStickerSource read back (backgrounds keyed by
 * the post ratio, layers as ratios of the canvas, angles in radians, z-index = drawing order).
 */
fun LicensedMediaContext.toUserPostDetails(postData: PostData): UserPostDetails {
    // The ratio string is both postRatio and the only key of each background map, so the
    // background is found under the post's own ratio.
    val ratioKey = postData.postRatio.formatPoint()
    val background = postData.background
    // Image and animated backgrounds both become an image background; any other kind leaves it
    // null.
    val imageBackground = when (background) {
        is Background2.ImageBackground -> imageBackground(background.backgroundMedia, background.placement, postData.postRatio)
        is Background2.AnimatedBackground -> imageBackground(background.backgroundMedia, background.placement, postData.postRatio)
        else -> null
    }
    val videoBackground = (background as? Background2.VideoBackground)?.let { videoBackground(it, postData.postRatio) }
    // Each entity's index in the list becomes its zIndex. An entity that is neither an image
    // sticker nor text is left out of both lists, but its index is still used up. For example,
    // entities [image, text, image] give stickers with zIndex 0 and 2 and a text with zIndex 1.
    val layers = postData.stickers.withIndex()
    // thumbnailUrl is set only when the background's media is a MediaSource; a MediaFile or a
    // background without media gives null.
    return UserPostDetails(
        font = license.fontName,
        imageBackground = imageBackground?.let { mapOf(ratioKey to it) },
        videoBackground = videoBackground?.let { mapOf(ratioKey to it) },
        stickers = layers.mapNotNull { (index, entity) -> entity.toSticker(index) },
        texts = layers.mapNotNull { (index, entity) -> entity.toText(index) },
        postRatio = ratioKey,
        thumbnailUrl = background.getMedia()?.takeIf { it is MediaSource }?.thumbnailUrl,
    )
}

/** Where the media is from, its remote url (null while only on the device) and its local id on this device. */
private fun LicensedMediaContext.origin(media: BackgroundMedia, postRatio: PostRatio): Triple<String, String?, String?> =
    when (media) {
        is MediaSource -> Triple(
            media.originalFileMetadata.origin.slug,
            media.urlFor(postRatio),
            media.originalFileMetadata.localFileId
        )
        is MediaFile -> Triple(
            MediaOrigin.ANDROID.slug,
            media.originalFileMetadata?.remoteUrl,
            mediaLocalIdManager.resolveLocalId(media) ?: media.originalFileMetadata?.localFileId
        )
        else -> Triple(MediaOrigin.ANDROID.slug, null, null)
    }

private fun LicensedMediaContext.imageBackground(
    media: BackgroundMedia.ImageSource,
    placement: Placement,
    postRatio: PostRatio
): UserPostDetails.ImageBackground {
    // isColor is true only for a RemoteImage whose color is true; every other image source gives
    // false.
    val (origin, url, localId) = origin(media, postRatio)
    return UserPostDetails.ImageBackground(
        id = media.id,
        url = url,
        localId = localId,
        origin = origin,
        top = placement.top,
        left = placement.left,
        width = placement.width,
        height = placement.height,
        isColor = (media as? BackgroundMedia.ImageSource.RemoteImage)?.color ?: false
    )
}

private fun LicensedMediaContext.videoBackground(
    background: Background2.VideoBackground,
    postRatio: PostRatio
): UserPostDetails.VideoBackground {
    val media = background.backgroundMedia
    val (origin, url, localId) = origin(media, postRatio)
    // The trim range is built from the video config and the media's duration.
    val range = LicensedMediaContext.buildTimeRange(background.videoConfig, media.durationMs)
    // A device video stores its trim in the local fields and a remote one in trimStartMs and
    // trimEndMs, so only one pair is filled. A device video also never falls back to backgroundUrl
    // when origin gives no url.
    val isLocal = media is MediaFile
    return UserPostDetails.VideoBackground(
        id = media.id,
        url = url ?: background.backgroundUrl.takeIf { !isLocal },
        localId = localId,
        duration = media.durationMs,
        origin = origin,
        trimStartMs = range.start.takeIf { !isLocal },
        trimEndMs = range.end.takeIf { !isLocal },
        localTrimStartMs = range.start.takeIf { isLocal },
        localTrimEndMs = range.end.takeIf { isLocal },
        isSoundOn = background.videoConfig.isSoundOn
    )
}

/**
 * Only image stickers map here; any other entity gives null. Width and height are the layer scale
 * times the width and height ratios, so scale 0.5 with ratios 0.4 and 0.3 gives 0.2 by 0.15. The
 * angle goes from degrees to radians, so 90 becomes about 1.571.
 */
private fun Entity.toSticker(zIndex: Int): UserPostDetails.Sticker? {
    val item = sticker as? PostSticker.StickerItem ?: return null
    return UserPostDetails.Sticker(
        id = item.id,
        url = item.url,
        // the scaled image's corner and the box it is fitted into, which the sticker providers put back
        layer = UserPostDetails.Sticker.Layer(
            top = mappedCorner.y,
            left = mappedCorner.x,
            width = layer.scale * layer.widthRatio,
            height = layer.scale * layer.heightRatio,
            angle = Math.toRadians(layer.rotationInDegrees.toDouble()).toFloat(),
            zIndex = zIndex
        )
    )
}

/**
 * Only text stickers map here. Each option's text, with its attributes if it has any, becomes one
 * op. The layer keeps the scale itself rather than a width and height, with the angle in radians
 * as on image stickers.
 */
private fun Entity.toText(zIndex: Int): UserPostDetails.Text? {
    val text = sticker as? PostSticker.Text ?: return null
    return UserPostDetails.Text(
        id = text.id,
        ops = text.options.map { option ->
            UserPostDetails.Text.TextOption(
                insert = option.text,
                attributes = option.attributes?.let { attributes ->
                    UserPostDetails.Text.TextAttributes(
                        attributes.color, attributes.background, attributes.bold, attributes.underline, attributes.size
                    )
                }
            )
        },
        // the scaled text's corner, where fitToCanvas puts the text back when the post is edited
        layer = UserPostDetails.Text.Layer(
            top = mappedCorner.y,
            left = mappedCorner.x,
            scale = layer.scale,
            angle = Math.toRadians(layer.rotationInDegrees.toDouble()).toFloat(),
            zIndex = zIndex
        ),
        align = text.options.getTextAlignmentString()
    )
}
