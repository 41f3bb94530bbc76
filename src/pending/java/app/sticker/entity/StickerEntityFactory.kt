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

class StickerEntityFactory(
    private val imageLoader: ImageLoader,
    private val requestManager: RequestManager,
    private val canvasSize: () -> CanvasSize,
    private val textHelper: SpannableTextBuilder
) {

    fun createEntitiesFromList(
        subscribeScheduler: Scheduler,
        list: List<PostSticker>,
        entityCreatorFunc: (PostSticker) -> Flowable<Either<AppError, Entity>>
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
        val thumbnailSize = imageLoader.context.imageSizes
        return imageLoader.getImageData(
            sticker.url,
            requestManager
        ) {
            val imageSize = ImageSize(width, height)
            // square thumbnail is only requested when resizing on load
            val thumbnailOptions =
                if (resizeOnLoad) ImageOptions(ImageSize(thumbnailSize, thumbnailSize)) else null
            ImageOptions(imageSize, null, null, null, null, false, outlined, true, thumbnailOptions, false)
        }
            .mapRightSingle { source ->
                val layerValue = layer ?: ImageLayer()
                val (ratioWidth, ratioHeight) = canvasSize()
                val screenRatio = ratioWidth.toFloat() / ratioHeight
                val stickerRatio = ratio?.widthToHeight() ?: screenRatio
                val stickerLayer: ImageLayer = (layerValue as ImageLayer).copy(
                    width = layerValue.width,
                    height = layerValue.height * screenRatio / stickerRatio
                )

                when (source) {
                    is ImageSource.Remote -> ImageEntity(
                        sticker,
                        MediaModels.ImageMedia(source.url),
                        stickerLayer,
                        ratioWidth,
                        ratioHeight
                    )
                    is ImageSource.Still -> AnimatedEntity(
                        sticker,
                        MediaModels.AnimatedMedia.Still(source.url),
                        stickerLayer,
                        ratioWidth,
                        ratioHeight
                    )
                    is ImageSource.Animated -> AnimatedEntity(
                        sticker,
                        MediaModels.AnimatedMedia.Source(source.url),
                        stickerLayer,
                        ratioWidth,
                        ratioHeight
                    )
                }
            }
    }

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
