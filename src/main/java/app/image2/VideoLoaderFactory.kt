/*
 * Plugs video-frame loading into Glide. Each build call returns a new VideoModelLoader bound to
 * the stored context and ignores the multi-factory.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class VideoLoaderFactory(private val context: Context) : ModelLoaderFactory<VideoFrame, Bitmap> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<VideoFrame, Bitmap> {
        return VideoModelLoader(context)
    }

    // Nothing to release: the loaders hold only the context.
    override fun teardown() {}
}
