/*
 * Turns a VideoFrame into load data keyed by the frame itself and fetched by a VideoThumbFetcher
 * sized to the requested dimensions.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.Options

class VideoModelLoader(private val context: Context) : ModelLoader<VideoFrame, Bitmap> {
    /**
     * Accepts every frame, including ones with no URL; the fetcher reports those as failures.
     */
    override fun handles(model: VideoFrame): Boolean {
        return true
    }

    override fun buildLoadData(model: VideoFrame, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> {
        return ModelLoader.LoadData(ObjectKey(model), VideoThumbFetcher(context, model, width, height))
    }
}
