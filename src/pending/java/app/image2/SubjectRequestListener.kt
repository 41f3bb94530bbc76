package app.image2

import M2.g_2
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
class SubjectRequestListener(
    private val subject: kb.h_2<m2.a_2<AppError, ImageSource>>
) : g_2<Any> {
    override fun c(
        resource: Any,
        model: Any,
        dataSource: v2.a_2,
        isFirstResource: Boolean
    ): Boolean {
        val imageSource = when (resource) {
            is Bitmap -> ImageSource.BitmapSource(resource)
            is File -> ImageSource.FileSource(resource)
            is BitmapDrawable -> ImageSource.BitmapSource(resource.bitmap)
            is u2.m_2 -> ImageSource.DrawableSource(resource)
            else -> throw IllegalStateException("Unknown source type: $resource")
        }

        // Create result object
        val result: m2.a_2<AppError, ImageSource> = m2.a_2.b_2(imageSource)
        subject.onNext(result)

        return true
    }

    override fun d(e: GlideException?, target: N2.g_2<Any>): Boolean {
        // Report the error and let clients handle it
        val ex = (e ?: Throwable("Glide error")).toAppError()
        val error: m2.a_2<AppError, ImageSource> = m2.a_2.a_3(ex)
        subject.onNext(error)

        return true
    }
}
