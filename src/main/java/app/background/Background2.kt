/*
 * Models what to draw behind content as one of four cases: a still image with its placement and a
 * pre-clipped bitmap, an animated image with a duration in milliseconds, a video with its URL and
 * parameters, or nothing. Callers read the source through getMedia without matching on the case,
 * and only NoBackground yields null.
 */
package app.background

import android.graphics.Bitmap
import app.post.media.BackgroundMedia
import app.post.media.Placement

/** The media to draw as a background. */
sealed class Background2 {

    abstract fun getMedia(): BackgroundMedia?

    data class ImageBackground(
        val backgroundMedia: BackgroundMedia.ImageSource,
        val placement: Placement,
        val clippedBackground: Bitmap,
    ) : Background2() {
        override fun getMedia(): BackgroundMedia? {
            return backgroundMedia
        }
    }

    data class AnimatedBackground(
        val backgroundMedia: BackgroundMedia.ImageSource,
        val placement: Placement,
        val durationMs: Long,
    ) : Background2() {
        override fun getMedia(): BackgroundMedia? {
            return backgroundMedia
        }
    }

    /**
     * Unlike the other cases this is a plain class, so two instances are equal only when they are
     * the same object.
     */
    class VideoBackground(
        val backgroundMedia: BackgroundMedia.VideoSource,
        val backgroundUrl: String,
        val videoConfig: VideoBackgroundParams,
    ) : Background2() {
        override fun getMedia(): BackgroundMedia? {
            return backgroundMedia
        }
    }

    data object NoBackground : Background2() {
        override fun getMedia(): BackgroundMedia? {
            return null
        }

        override fun toString(): String {
            return "NoBackground"
        }
    }
}
