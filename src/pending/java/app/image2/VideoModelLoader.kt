package app.image2

import android.content.Context
import android.graphics.Bitmap
import B2.ModelLoader
import P2.ObjectKey
import v2.Options

class VideoModelLoader(private val context: Context) : ModelLoader<VideoFrame, Bitmap> {
    override fun handles(model: VideoFrame): Boolean {
        return true
    }

    override fun buildLoadData(model: VideoFrame, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> {
        return ModelLoader.LoadData(ObjectKey(model), VideoThumbFetcher(context, model, width, height))
    }
}
