/*
 * Extracts one video frame at a given time through a MediaMetadataRetriever and scales it to a
 * requested size while keeping the aspect ratio. It reads the video's size and rotation and swaps
 * the dimensions for 90 and 270 degrees. On API 27 and newer the retriever scales the frame
 * itself; older versions decode a full frame and scale it with Bitmap.
 */
package app.image

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build

/**
 * videoPath is only tested for null; the frame comes from metadataRetriever, whose data source
 * must already be set.
 */
fun extractFrame(
    videoPath: String?,
    frameTimeMicros: Long,
    theoreticalWidth: Int,
    theoreticalHeight: Int,
    metadataRetriever: MediaMetadataRetriever
): Bitmap? {
    if (videoPath == null) {
        return null
    }

    // Retrieve media data
    var videoWidth = metadataRetriever
        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        ?.toInt()

    var videoHeight = metadataRetriever
        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        ?.toInt()

    // A missing rotation counts as 0, so no swap happens.
    val rotation = metadataRetriever
        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        ?.toInt() ?: 0

    // Swap width and height
    if (rotation == 90 || rotation == 270) {
        // For 90 or 270 the stored dimensions are swapped, so the aspect ratio below uses the
        // rotated orientation.
        val tmp = videoWidth
        videoWidth = videoHeight
        videoHeight = tmp
    }

    // Fall back to -1 when the video size is unknown
    if (videoWidth == null || videoHeight == null) {
        // With both sizes -1, the else branch below yields theoreticalHeight by theoreticalHeight,
        // a square frame.
        videoWidth = -1
        videoHeight = -1
    }

    // Scale video frame
    theoreticalHeight.let { theoreticalHeight ->
        theoreticalWidth.let { theoreticalWidth ->
            videoHeight.let { videoHeight ->
                videoWidth.let { videoWidth ->
                    if (videoWidth > videoHeight) {
                        // Landscape keeps the requested width; e.g. 1920x1080 with
                        // theoreticalWidth 480 gives 480x270.
                        Pair(theoreticalWidth, videoHeight * theoreticalWidth / videoWidth)
                    } else {
                        Pair(theoreticalHeight, videoWidth * theoreticalHeight / videoHeight)
                    }
                }
            }
        }
    }.let { (width, height) ->
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // OPTION_CLOSEST returns the frame nearest the time, not only a sync frame.
            metadataRetriever.getScaledFrameAtTime(
                /* frameTimeMicros */ frameTimeMicros,
                MediaMetadataRetriever.OPTION_CLOSEST,
                /* width */ width,
                /* height */ height
            )
        } else {
            // createScaledBitmap may return src itself when the sizes already match, so src is
            // recycled only when a new bitmap was made.
            metadataRetriever.getFrameAtTime(frameTimeMicros)?.let { src ->
                Bitmap.createScaledBitmap(src, width, height, false)
                    .apply { if (this !== src) src.recycle() }
            }
        }
    }
}
