/*
 * Turns one Glide request outcome into a single Either event on an Rx emitter, Right with an
 * ImageSource or Left with an AppError, then completes the emitter.
 */
package app.image2

import com.bumptech.glide.request.RequestListener
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import errors.AppError
import app.rx2.toAppError
import com.bumptech.glide.load.engine.GlideException
import java.io.File

/**
 * Request listener that notifies an emitter depending
 * on the request result.
 */
class SubjectRequestListener<T : Any>(
    private val subject: io.reactivex.Emitter<arrow.core.Either<AppError, ImageSource>>
) : RequestListener<T> {
    override fun onResourceReady(
        resource: T,
        model: Any,
        target: com.bumptech.glide.request.target.Target<T>?,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Bitmaps and BitmapDrawables both become BitmapImage, files become FileImage and animated
        // WebP drawables stay drawables; any other type throws.
        val imageSource = when (resource) {
            is Bitmap -> ImageSource.BitmapImage(resource)
            is File -> ImageSource.FileImage(resource)
            is BitmapDrawable -> ImageSource.BitmapImage(resource.bitmap)
            is com.bumptech.glide.integration.webp.decoder.WebpDrawable -> ImageSource.DrawableImage(resource)
            else -> throw IllegalStateException("Unknown source type: $resource")
        }

        // Create result object
        val result: arrow.core.Either<AppError, ImageSource> = arrow.core.Either.Right(imageSource)
        subject.onNext(result)
        subject.onComplete()

        // Returning true keeps Glide from handing the resource to a target, since the emitter is
        // the consumer here.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<T>, isFirstResource: Boolean): Boolean {
        // Report the error and let clients handle it
        val ex = (e ?: Throwable("Glide error")).toAppError()
        // A null exception falls back to a generic Throwable before conversion, so subscribers
        // still receive a Left.
        val error: arrow.core.Either<AppError, ImageSource> = arrow.core.Either.Left(ex)
        subject.onNext(error)
        subject.onComplete()

        return true
    }
}
