package image

import app.image2.ImageLoadAction
import app.image2.ImageLoader
import app.image2.ImageOptions
import app.image2.ImageSource
import com.bumptech.glide.RequestManager
import either.Either
import errors.AppError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Loads [url] through [ImageLoadAction]: each result of the request (a bitmap, a GIF file or an animated drawable,
 * or the load error) as an [Either] (written from its callers: StickerEntityFactory).
 */
fun ImageLoader.getImageData(
    url: String,
    requestManager: RequestManager,
    getOptions: () -> ImageOptions
): Flowable<Either<AppError, ImageSource>> =
    Observable.create(ImageLoadAction(this, url, requestManager, getOptions))
        .toFlowable(BackpressureStrategy.LATEST)
        .map { result ->
            result.fold<Either<AppError, ImageSource>>(
                { error -> Either.TemplateResultError(error) },
                { source -> Either.TemplateResultSuccess(source) }
            )
        }
