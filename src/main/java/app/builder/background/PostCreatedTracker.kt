/*
 * Pass-through step for a post creation stream that returns each creation state unchanged and logs
 * analytics only when the state is Created. For the finished post it records the size ratio, the
 * background kind and origin, and trim use for videos. It then logs each sticker and text snippet
 * id, flushes the ids the analytics manager collected while content was being picked, and clears
 * those lists. It also stores the video trim flag on the manager and asks the post interactor to
 * track the template selection.
 */
package app.builder.background

import app.builder.background.EditorViewModel as BuilderViewModel

import app.analytics2.Analytics.AnalyticsCategory
import app.background.Background2
import app.image.toKeyValue
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.post.media.BackgroundMedia
import app.post.media.PostRatio
import app.post.render.PostCreationState
import app.post.render.PostData
import app.stickers.PostSticker
import com.meldetor.classbuzz.api.model.MediaOrigin

class PostCreatedTracker(
    val presenter: BuilderViewModel,
    val postData: PostData,
) : Function1<PostCreationState, PostCreationState> {
    override fun invoke(postCreateStage: PostCreationState): PostCreationState {
        if (postCreateStage is PostCreationState.Created) {
            val builderAnalyticsManager = presenter.builderAnalyticsManager
            val postRatio = postData.postRatio
            val analytics = builderAnalyticsManager.analytics
            // The when is an expression with no else, so it must cover every PostRatio value;
            // adding a ratio needs a new branch here.
            val sizeEvent = when (postRatio) {
                PostRatio.RATIO_1_1 -> {
                    "created_post_size_1_1"
                }
                PostRatio.RATIO_4_5 -> {
                    "created_post_size_4_5"
                }
                PostRatio.RATIO_9_16 -> {
                    "created_post_size_9_16"
                }
            }
            analytics.trackCategory(AnalyticsCategory.POST_SIZE, sizeEvent)
            val background = postData.background
            val isVideoBackground = background is Background2.VideoBackground
            // cachedFlag is the trim-enabled flag for video backgrounds and null for every other
            // background. For example, an image background post clears a flag left by an earlier
            // video post.
            val cachedFlag: Boolean?
            if (isVideoBackground) {
                cachedFlag = (background as Background2.VideoBackground).videoConfig.isTrimEnabled()
            } else {
                cachedFlag = null
            }
            builderAnalyticsManager.cachedFlag = cachedFlag
            // Animated and image backgrounds share this path. A backend remote image is reported
            // as a colour or an image resource according to its color flag. Every other image
            // source falls back to a plain image media type event.
            if (background is Background2.AnimatedBackground || background is Background2.ImageBackground) {
                val zumbaImage = background.getMedia()
                if (zumbaImage is BackgroundMedia.ImageSource.RemoteImage && zumbaImage.originalFileMetadata.origin === MediaOrigin.BACKEND && zumbaImage.color) {
                    analytics.trackCategory(AnalyticsCategory.BACKGROUND, "completed_post_color", zumbaImage.id.toKeyValue("resourceId"))
                } else {
                    if (zumbaImage is BackgroundMedia.ImageSource.RemoteImage && zumbaImage.originalFileMetadata.origin === MediaOrigin.BACKEND && !zumbaImage.color) {
                        analytics.trackCategory(AnalyticsCategory.BACKGROUND, "completed_post_zumba_image", zumbaImage.id.toKeyValue("resourceId"))
                    } else {
                        analytics.trackMediaType(MediaType.Image)
                    }
                }
            } else if (isVideoBackground) {
                val videoBackground = background as Background2.VideoBackground
                val videoSource = videoBackground.backgroundMedia
                val shouldTrim = videoBackground.videoConfig.isTrimEnabled()
                // Only backend remote videos get resource-id events. Any other video source gets a
                // video media type event, and its trim event carries no id.
                if (videoSource is BackgroundMedia.VideoSource.RemoteVideo && videoSource.originalFileMetadata.origin === MediaOrigin.BACKEND) {
                    analytics.trackCategory(AnalyticsCategory.BACKGROUND, "completed_post_zumba_video", videoSource.id.toKeyValue("resourceId"))
                    if (shouldTrim) {
                        analytics.trackCategory(AnalyticsCategory.BACKGROUND, "trim_picked_zumba_video", videoSource.id.toKeyValue("resourceId"))
                    }
                } else {
                    analytics.trackMediaType(MediaType.Video)
                    if (shouldTrim) {
                        analytics.trackCategory(AnalyticsCategory.BACKGROUND, "trim_camera_roll_video")
                    }
                }
            }
            // Unwraps each placed sticker. The two filters below split the list into sticker items
            // and text snippets, and other sticker kinds produce no event.
            val stickers = postData.stickers.map { it.sticker }
            val stickerItems = ArrayList<PostSticker.StickerItem>()
            for (sticker in stickers) {
                if (sticker is PostSticker.StickerItem) {
                    stickerItems.add(sticker)
                }
            }
            val stickerIds = ArrayList<String>()
            for (stickerItem in stickerItems) {
                // A null id is sent as no_id rather than skipped, so each sticker item yields
                // exactly one event. For example, three stickers with one null id send two real
                // ids and one no_id.
                stickerIds.add(stickerItem.id ?: "no_id")
            }
            for (resourceId in stickerIds) {
                analytics.trackCategory(AnalyticsCategory.STICKERS, "completed_post_zumba_sticker", resourceId.toKeyValue("resourceId"))
            }
            val snippetItems = ArrayList<PostSticker.Text>()
            for (sticker in stickers) {
                if (sticker is PostSticker.Text) {
                    snippetItems.add(sticker)
                }
            }
            val snippetIds = ArrayList<String>()
            for (snippetItem in snippetItems) {
                snippetIds.add(snippetItem.id ?: "no_id")
            }
            for (resourceId in snippetIds) {
                analytics.trackCategory(AnalyticsCategory.TEXT, "completed_post_zumba_snippet", resourceId.toKeyValue("resourceId"))
            }
            // Each entry of tagList, categoryList and idList is sent as a picked image, picked
            // video or picked sticker event. There is one event per entry, so duplicate ids send
            // duplicate events.
            for (resourceId in builderAnalyticsManager.tagList) {
                analytics.trackCategory(AnalyticsCategory.BACKGROUND, "picked_zumba_image", resourceId.toKeyValue("resourceId"))
            }
            for (resourceId in builderAnalyticsManager.categoryList) {
                analytics.trackCategory(AnalyticsCategory.BACKGROUND, "picked_zumba_video", resourceId.toKeyValue("resourceId"))
            }
            for (resourceId in builderAnalyticsManager.idList) {
                analytics.trackCategory(AnalyticsCategory.STICKERS, "picked_zumba_sticker", resourceId.toKeyValue("resourceId"))
            }
            // Clearing after the flush means ids picked for this post are not reported again with
            // the next created post.
            builderAnalyticsManager.tagList = emptyList()
            builderAnalyticsManager.categoryList = emptyList()
            builderAnalyticsManager.idList = emptyList()
            presenter.postInteractor.trackTemplateSelection(postData)
        }
        // The stage is returned as received for every state, so this can sit in a map step without
        // changing the stream.
        return postCreateStage
    }
}
