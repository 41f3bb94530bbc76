/*
 * Collects analytics for a post being built and sends the events once the post is done. Callers
 * pass in the template and mark each picked image, video and sticker as the user works.
 * postCompleted reports the template, background media, trims, stickers and the recorded picks,
 * then clears the pick lists. It also records the video sound setting, which
 * sendAnalyticsOnCompletedPostShared reads later, so the share call gives a sound result only
 * after postCompleted has run.
 */
package com.meldetor.classbuzz.view.builder

import com.meldetor.classbuzz.analytics.Analytics
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.postcreator.PostData
import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.postcreator.utils.PostBackground
import com.meldetor.classbuzz.postcreator.video.isTrimmed
import com.meldetor.classbuzz.storage.PostMediaType
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import app.stickers.PostSticker as SelectedSticker

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injecting component, so the template and picks stay set between builder screens
 * until postCompleted clears the picks.
 */
@Singleton
class BuilderAnalyticsManager @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * A null template makes postCompleted report a blank-template post.
     */
    private var template: TemplateWithAnalyticsInfo? = null
    /**
     * Null means no video background was seen in the last postCompleted, so a share sends no sound
     * event.
     */
    private var hasVideoSoundEnabled: Boolean? = null
    /**
     * Every mark call appends an entry and duplicates are kept, so the same image picked twice
     * sends two events.
     */
    private var pickedZumbaImages: List<String> = emptyList()
    private var pickedZumbaVideos: List<String> = emptyList()
    private var pickedZumbaStickers: List<String> = emptyList()

    fun postCompleted(postData: PostData) {
        // Because template is a mutable property, Kotlin will not smart-cast it, hence the
        // non-null assertion.
        if (template != null) {
            analytics.sendOnPostWithZumbaTemplate(template!!)
        } else {
            analytics.sendOnPostWithBlankTemplate()
        }
        val background = postData.background
        when (background) {
            is PostBackground.ImageBackground -> {
                // Cleared so that sharing an image post does not report the sound setting of an
                // earlier video post.
                hasVideoSoundEnabled = null
                when (val backgroundMedia = background.backgroundMedia) {
                    is BackgroundMedia.Image.Local -> analytics.sendOnPostWithLocalMedia(PostMediaType.Image)
                    is BackgroundMedia.Image.Api  -> {
                        // Api images cover both plain colours and images, and each kind has its
                        // own event.
                        if (backgroundMedia.isColor) {
                            analytics.sendOnPostCompletedWithZumbaColor(backgroundMedia.id)
                        } else {
                            analytics.sendOnPostCompletedWithZumbaImage(backgroundMedia.id)
                        }
                    }
                }
            }
            is PostBackground.VideoBackground -> {
                hasVideoSoundEnabled = background.videoConfig.isSoundOn
                val backgroundMedia = background.backgroundMedia
                val isTrimmed = background.videoConfig.isTrimmed()
                when (backgroundMedia) {
                    is BackgroundMedia.Video.Local -> {
                        analytics.sendOnPostWithLocalMedia(PostMediaType.Video)
                        if(isTrimmed) analytics.sendOnPostWithLocalTrim()
                    }
                    else -> {
                        // Every video media that is not Local is reported here by its id.
                        analytics.sendOnPostCompletedWithZumbaVideo(backgroundMedia.id)
                        if(isTrimmed) analytics.sendOnPostWithZumbaTrim(backgroundMedia.id)
                    }
                }
            }
            is PostBackground.NoBackground -> Unit
        }

        // Both filters run on the same mapped sticker list, and stickers with a null id send no
        // event.
        postData
            .stickers
            .map { it.sticker }
            .apply {
                filterIsInstance<SelectedSticker.StickerItem>()
                    .mapNotNull { it.id }
                    .forEach { selectedImageSticker ->
                        analytics.sendOnPostCompletedWithSticker(
                            resourceIds = selectedImageSticker
                        )
                    }

                filterIsInstance<SelectedSticker.Text>()
                    .mapNotNull { it.id }
                    .forEach { selectedTextSticker ->
                        analytics.sendOnPostWithPickedSnippets(
                            resourceId = selectedTextSticker
                        )
                    }
            }

        pickedZumbaImages.forEach { analytics.sendPickedZumbaImage(it) }
        pickedZumbaVideos.forEach { analytics.sendPickedZumbaVideo(it) }
        pickedZumbaStickers.forEach { analytics.sendPickedSticker(it) }
        // Only the pick lists are cleared, and the template and sound flag carry over to the next
        // post.
        reset()
    }

    fun sendAnalyticsOnCompletedPostShared(postFile: PostFile) {
        analytics.sendOnShareCompletedPost()

        when (postFile.mediaType) {
            is PostMediaType.Video -> hasVideoSoundEnabled?.let {
                analytics.sendOnShareCompletedVideoPost(it)
            }
            else -> Unit
        }
    }

    private fun reset() {
        pickedZumbaImages = emptyList()
        pickedZumbaVideos = emptyList()
        pickedZumbaStickers = emptyList()
    }

    fun markImageSelected(id: String) {
        // Builds a new list rather than changing the old one.
        pickedZumbaImages = pickedZumbaImages + id
    }

    fun markVideoSelected(id: String) {
        pickedZumbaVideos = pickedZumbaVideos + id
    }

    fun markStickerSelected(id: String) {
        pickedZumbaStickers = pickedZumbaStickers + id
    }

    /**
     * Pass null before the next post so it is reported as blank.
     */
    fun setTemplate(template: TemplateWithAnalyticsInfo?) {
        this.template = template
    }
}
