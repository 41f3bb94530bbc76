/*
 * Maps a VideoFrame to a LoadData whose cache key is the VideoFrame itself, so cache hits follow
 * VideoFrame equality, and accepts every VideoFrame.
 */
package com.meldetor.classbuzz.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class VideoFrameModelLoader :
    ModelLoader<VideoFrame, Bitmap> {
    override fun buildLoadData(model: VideoFrame, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData<Bitmap>(ObjectKey(model), VideoFrameDataFetcher(model, width, height))

    override fun handles(model: VideoFrame) = true
}
