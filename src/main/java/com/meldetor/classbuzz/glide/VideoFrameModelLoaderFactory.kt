/*
 * Supplies Glide with VideoFrame-to-Bitmap loading; each build call returns a new stateless
 * VideoFrameModelLoader, and teardown has nothing to release.
 */
package com.meldetor.classbuzz.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class VideoFrameModelLoaderFactory :
    ModelLoaderFactory<VideoFrame, Bitmap> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<VideoFrame, Bitmap> = VideoFrameModelLoader()

    override fun teardown() = Unit
}
