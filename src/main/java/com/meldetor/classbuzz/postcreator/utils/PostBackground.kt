package com.meldetor.classbuzz.postcreator.utils

import android.graphics.Bitmap
import com.meldetor.classbuzz.postcreator.video.VideoConfig
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

/**
 * Describes what a post is drawn over: a clipped image bitmap, a video with its config, or
 * nothing. Every case carries the post's width and height.
 */
sealed class PostBackground {

    abstract val width: Int
    abstract val height: Int

    data class ImageBackground(
            val backgroundMedia: BackgroundMedia.Image,
            val clippedBackground: Bitmap,
            override val width: Int,
            override val height: Int) : PostBackground()

    class VideoBackground(
            val backgroundMedia: BackgroundMedia.Video,
            override val width: Int,
            override val height: Int,
            val videoConfig: VideoConfig) : PostBackground()

    /**
     * The image and GIF builders paint this case as a plain white bitmap at the requested post
     * size.
     */
    class NoBackground(override val width: Int, override val height: Int) : PostBackground()
}
