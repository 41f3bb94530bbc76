package app.image2

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoader
import B2.ModelLoaderFactory
import B2.MultiModelLoaderFactory

class VideoLoaderFactory(private val context: Context) : ModelLoaderFactory<VideoFrame, Bitmap> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<VideoFrame, Bitmap> {
        return VideoModelLoader(context)
    }
}
