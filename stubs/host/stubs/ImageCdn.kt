package stubs

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import java.net.URLDecoder

/**
 * Stand-in for the image CDNs the app's image loaders fetch remote images through (the imgix proxy and Cloudinary's
 * fetch), which can't be reached from here: Glide's requests to them are answered with the file of the stubs/ API
 * server that the proxied url names (its files/{name}), unscaled. Install it with [serve] once the app has started.
 */
class ImageCdn(private val server: ApiServer) : ModelLoader<GlideUrl, InputStream> {

    override fun handles(model: GlideUrl) = model.toURL().host in listOf("imageproxy.example", "res.cloudinary.com")

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
                val proxied = URLDecoder.decode(model.toURL().path, "UTF-8")
                val file = server.files[proxied.substringAfterLast("/files/")]
                if (file == null) callback.onLoadFailed(java.io.FileNotFoundException(proxied)) else callback.onDataReady(file.inputStream())
            }
            override fun cleanup() {}
            override fun cancel() {}
            override fun getDataClass() = InputStream::class.java
            override fun getDataSource() = DataSource.REMOTE
        })

    companion object {
        fun serve(context: Context, server: ApiServer) {
            Glide.get(context).registry.prepend(GlideUrl::class.java, InputStream::class.java, object : ModelLoaderFactory<GlideUrl, InputStream> {
                override fun build(factories: MultiModelLoaderFactory) = ImageCdn(server)
                override fun teardown() {}
            })
        }
    }
}
