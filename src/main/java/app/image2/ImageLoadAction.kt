/*
 * Starts one Glide load for each subscription and reports its outcome to the Rx emitter through
 * SubjectRequestListener. The URL's extension picks the request type. SVG URLs are decoded as
 * bitmaps with an extra SvgRequestListener, GIF URLs are loaded as files, and all others go
 * through loadDrawable. Every branch uses automatic disk caching and submits without a target, so
 * the listener is the only path for the result.
 */
package app.image2

import com.bumptech.glide.RequestManager
import io.reactivex.ObservableOnSubscribe as EventSource
import io.reactivex.ObservableEmitter
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ImageLoadAction(private val loadBaseImage: ImageLoader, private val url: String,
                      private val requestManager: RequestManager,
                      private val getOptions: () -> ImageOptions) : EventSource<arrow.core.Either<errors.AppError, ImageSource>> {
    override fun subscribe(emitter: ObservableEmitter<arrow.core.Either<errors.AppError, ImageSource>>) {
        val extensions = loadBaseImage.fileExtensions
        when {
            extensions.matchesExtension(url, "svg") -> {
                // Options are read again on every subscription, so later changes reach only new
                // loads.
                val options = getOptions()
                requestManager.asBitmap().load(url)
                        .skipMemoryCache(options.skipMemoryCache)
                        .addListener(SvgRequestListener(url))
                        .addListener(SubjectRequestListener(emitter))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .submit()
            }
            extensions.matchesExtension(url, "gif") -> {
                loadBaseImage.loadImage(url, requestManager.asFile(), getOptions())
                        .addListener(SubjectRequestListener(emitter))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .submit()
            }
            else -> {
                // Passes the supplier itself rather than its value, so loadDrawable decides when
                // to read the options.
                loadBaseImage.loadDrawable(url, requestManager, getOptions)
                        .addListener(SubjectRequestListener(emitter))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .submit()
            }
        }
    }
}
