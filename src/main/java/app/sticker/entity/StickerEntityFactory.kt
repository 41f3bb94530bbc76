/*
 * Builds canvas entities from post stickers as reactive streams. Image stickers are fetched from
 * their url through the image loader with per-call options. Each loaded source becomes an
 * ImageEntity for a bitmap, or an AnimatedEntity for a GIF file or a WebP drawable, and the
 * layer's heightRatio is rescaled to the sticker's aspect ratio. Text stickers become a TextEntity
 * built at once from styled text. createEntity picks the path by sticker type, and
 * createEntitiesFromList runs a creator over a list one item at a time and gathers each item's
 * final result.
 */
package app.sticker.entity

import animation.AnimatedEntity
import app.canvas.CanvasSize
import com.bumptech.glide.RequestManager
import sticker.entity.Entity
import sticker.entity.ImageEntity
import sticker.entity.TextEntity
import errors.AppError
import either.Either
import app.image2.ImageLoader
import app.image2.ImageOptions
import app.image2.ImageSize
import app.image2.ImageSource
import image.getImageData
import io.reactivex.Flowable
import io.reactivex.Scheduler
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer as EntityTransform
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.TextLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia as MediaModels
import app.post.media.PostRatio
import app.stickers.PostSticker
import streams.flatMapEither
import streams.mapRightSingle
import app.text.spans.SpannableTextBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable

class StickerEntityFactory(
    private val imageLoader: ImageLoader,
    private val requestManager: RequestManager,
    private val canvasSize: () -> CanvasSize,
    private val textHelper: SpannableTextBuilder
) {

    /**
     * Runs entityCreatorFunc on each item strictly in order, starting the next only after the
     * previous stream completes, and emits a single list of each item's last value in input order.
     * An empty list emits one empty list; a stream that completes without emitting fails the whole
     * result with NoSuchElementException.
     */
    fun <T> createEntitiesFromList(
        subscribeScheduler: Scheduler,
        list: List<T>,
        entityCreatorFunc: (T) -> Flowable<Either<AppError, Entity>>
    ): Flowable<List<Either<AppError, Entity>>> =
        Flowable.fromIterable(list)
            .concatMapSingle {
                entityCreatorFunc(it)
                    .subscribeOn(subscribeScheduler)
                    .onBackpressureLatest()
                    .lastOrError()
            }
            .toList()
            .toFlowable()

    fun createStickerEntity(
        sticker: PostSticker.StickerItem,
        resizeOnLoad: Boolean = false,
        width: Int = 600,
        height: Int = 600,
        layer: EntityTransform? = null,
        ratio: PostRatio? = null,
        outlined: Boolean = false
    ): Flowable<Either<AppError, Entity>> {
        val thumbnailSize = imageLoader.imageSizes.mediaPickerGridPx
        return imageLoader.getImageData(
            sticker.url,
            requestManager
        ) {
            val imageSize = ImageSize(widthPx = width, heightPx = height)
            // square thumbnail is only requested when resizing on load
            val thumbnailOptions =
                if (resizeOnLoad) ImageOptions(ImageSize(widthPx = thumbnailSize, heightPx = thumbnailSize)) else null
            // Each request skips the memory cache, and local resizing of the remote image is
            // turned on only for outlined stickers.
            ImageOptions(imageSize, transformLocally = false, resizeRemoteImageLocally = outlined, skipMemoryCache = true, thumbImageOptions = thumbnailOptions)
        }
            .mapRightSingle { source ->
                val layerValue = layer ?: ImageLayer()
                val (ratioWidth, ratioHeight) = canvasSize()
                val screenRatio = ratioWidth.toFloat() / ratioHeight
                val stickerRatio = ratio?.widthToHeight() ?: screenRatio
                // heightRatio is scaled by screenRatio / stickerRatio. On a 1080 by 1920 canvas
                // screenRatio is 0.5625, so a sticker ratio of 1.0 turns a heightRatio of 1.0 into
                // 0.5625, while no ratio leaves it unchanged.
                val stickerLayer: ImageLayer = (layerValue as ImageLayer).copy(
                    heightRatio = layerValue.heightRatio * screenRatio / stickerRatio
                )

                // A drawable source that is not a WebpDrawable throws ClassCastException.
                when (source) {
                    is ImageSource.BitmapImage -> ImageEntity(
                        sticker,
                        MediaModels.Image(source.bitmap),
                        stickerLayer,
                        ratioWidth,
                        ratioHeight
                    )
                    is ImageSource.FileImage -> AnimatedEntity(
                        sticker,
                        MediaModels.AnimatedMedia.GifAnimation(source.file),
                        stickerLayer,
                        ratioWidth,
                        ratioHeight
                    )
                    is ImageSource.DrawableImage -> AnimatedEntity(
                        sticker,
                        MediaModels.AnimatedMedia.WebpAnimation(source.drawable as WebpDrawable),
                        stickerLayer,
                        ratioWidth,
                        ratioHeight
                    )
                }
            }
    }

    /**
     * outlined is not forwarded, so sticker items created here always use false. A text sticker's
     * layer must be a TextLayer or null.
     */
    fun createEntity(
        sticker: PostSticker,
        resizeOnLoad: Boolean,
        width: Int,
        height: Int,
        layer: EntityTransform?,
        ratio: PostRatio?
    ): Flowable<Either<AppError, Entity>> = when (sticker) {
        is PostSticker.StickerItem -> createStickerEntity(sticker, resizeOnLoad, width, height, layer, ratio)
        is PostSticker.Text -> createTextEntity(sticker, layer as TextLayer?).flatMapEither()
    }

    /**
     * canvasSize is read when this is called, not on subscription, because Flowable.just receives
     * an already-built entity; with no layer, a new TextLayer is used.
     */
    fun createTextEntity(sticker: PostSticker.Text, layer: TextLayer?): Flowable<Entity> {
        val textLayer = layer ?: TextLayer()
        val (ratioWidth, ratioHeight) = canvasSize()
        return Flowable.just(
            TextEntity(
                sticker,
                sticker.createTextMedia(textHelper),
                textLayer,
                ratioWidth,
                ratioHeight,
                ratioWidth.toFloat(),
                true
            )
        )
    }

}
