/*
 * Holds two small functions: one keeps only video metadata whose id equals the selected video, the
 * other shows or hides the fragment's progress bar from a boolean.
 */
package app.builder.background

import app.videoplayer.VideoMeta
import app.view.setVisibilityDefault

class ProgressOrStickerFilter {

    /**
     * Matches only metadata of the selected video.
     */
    class Player(private val selectedVideo: String) : Function1<VideoMeta, Boolean> {
        override fun invoke(it: VideoMeta) = it.videoId == selectedVideo
    }

    class Progress(private val view: BuilderBackgroundFragment) : Function1<Boolean,Unit> {
        override fun invoke(progressVisible: Boolean) {
            view.binding.progressBar.setVisibilityDefault(progressVisible)
        }
    }
}
