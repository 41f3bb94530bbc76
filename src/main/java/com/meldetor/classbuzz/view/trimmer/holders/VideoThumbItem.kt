/*
 * Describes one thumbnail frame of a video URI, identified by frame position and URI.
 */
package com.meldetor.classbuzz.view.trimmer.holders

import android.media.MediaMetadataRetriever
import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItemNoId

class VideoThumbItem(
        val framePositionUs: Long,
        val uri: String,
        val thumbWidthPx: Int,
        val mediaMetadataRetriever: MediaMetadataRetriever?
) : KotlinBaseAdapterItemNoId() {

    /**
     * Thumbs at the same position in different URIs share this ID.
     */
    override fun adapterId(): Long {
        return framePositionUs
    }

    /**
     * Width and retriever are ignored, so a resized thumb still counts as the same.
     */
    override fun same(item: BaseAdapterItem): Boolean {
        if (item is VideoThumbItem) {
            return item.framePositionUs == framePositionUs && item.uri == uri
        }
        return false
    }
}
