/*
 * Opens a GIF file as an animated drawable, lazily reading its duration and frame count and
 * mapping each frame index to its frame.
 */
package app.media.post

import pl.droidsonroids.gif.GifDrawable
import java.io.File

internal class AnimatedGif(
    file: File,
) : GifDrawable(file.path) {

    private val totalDuration by lazy {
        getDuration()
    }
    private val frameCount by lazy {
        numberOfFrames
    }
    private val frames by lazy {
        (0 until frameCount)
            .associateWith { seekToFrameAndGet(it) }
    }

    private var lastFrameIndex: Int = -1

}
