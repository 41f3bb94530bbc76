/*
 * Grabs one video frame at a time given in microseconds as a Bitmap sized to fit a destination
 * box. It reads size and rotation from the given retriever, swaps sides for rotated video and fits
 * the longer side while keeping the aspect ratio. It then scales through the retriever or by hand,
 * depending on VersionUtils.
 */
package com.meldetor.classbuzz.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object VideoFrameFetcher {

    fun getVideoFrameAt(videoUri: String?, frameTimeUs: Long, dstWidth: Int, dstHeight: Int, metadataRetriever: MediaMetadataRetriever = MediaMetadataRetriever()): Bitmap? {
        // A null URI returns null without touching the retriever.
        return videoUri?.let {
            val originalWidth = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
            val originalHeight = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
            // A missing rotation entry throws here, while a missing width or height only becomes
            // null.
            val videoOrientation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!.toInt()
            // if rotation is 90 or 270 switch width to height and vice versa
            val computedWidth = if (videoOrientation == 90 || videoOrientation == 270) originalHeight else originalWidth
            val computedHeight = if (videoOrientation == 90 || videoOrientation == 270) originalWidth else originalHeight
            // unknown dimensions fall back to -1 for both
            val (knownWidth, knownHeight) = if (computedWidth == null || computedHeight == null) {
                // With both sides at -1, the else branch below yields a square of dstHeight by
                // dstHeight.
                Pair(-1, -1)
            } else {
                Pair(computedWidth, computedHeight)
            }
            // keep the aspect ratio, fitting the longer side to the destination size
            val (newWidth, newHeight) = if (knownWidth > knownHeight) {
                // Landscape video fits the width: 1920x1080 into 320x320 gives 320x180, and
                // integer division truncates any remainder.
                dstWidth to knownHeight * dstWidth / knownWidth
            } else {
                knownWidth * dstHeight / knownHeight to dstHeight
            }
            if (VersionUtils.isAtLeastOreo2()) {
                metadataRetriever.getScaledFrameAtTime(frameTimeUs, MediaMetadataRetriever.OPTION_CLOSEST, newWidth, newHeight)
            } else {
                val frame = metadataRetriever.getFrameAtTime(frameTimeUs)
                frame?.let {
                    val scaledFrame = Bitmap.createScaledBitmap(frame, newWidth, newHeight, false)
                    // createScaledBitmap can return the same instance when no resize is needed, so
                    // the original is recycled only when a separate bitmap was made.
                    if (scaledFrame !== frame) frame.recycle()
                    scaledFrame
                }
            }
        }
    }

}
