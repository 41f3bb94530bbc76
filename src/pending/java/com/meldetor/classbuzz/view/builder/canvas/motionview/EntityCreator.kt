/*
 * Turns selected stickers into canvas entities. Text stickers become a TextEntity that is built
 * right away and wrapped in a Flowable. Image stickers are first loaded through the image loader,
 * then become a static or GIF entity. Every public path goes through createEntity, which picks a
 * branch by sticker subtype and passes along an optional existing layer, so template and snapshot
 * entities keep their layer state. Canvas dimensions come from the supplied function each time an
 * entity is built, not when this class is constructed.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import arrow.core.Either
import com.bumptech.glide.RequestManager
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.eitherSequential
import com.meldetor.classbuzz.extensions.rx.mapRight
import com.meldetor.classbuzz.extensions.rx.toResult
import com.meldetor.classbuzz.glide.BaseImage
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.glide.ImageOptions
import com.meldetor.classbuzz.glide.Size
import com.meldetor.classbuzz.glide.loadBaseImage
import com.meldetor.classbuzz.utils.StickerWithLayer
import com.meldetor.classbuzz.utils.text.TextHelper
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.GifEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.ImageEntity
import sticker.entity.Entity as MotionEntity
import sticker.entity.TextEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.ImageLayer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.TextLayer
import io.reactivex.Flowable
import io.reactivex.Scheduler

class EntityCreator(
    private val imageLoader: ImageLoader,
    private val requestManager: RequestManager,
    private val canvasSize: () -> CanvasSize,
    private val textHelper: TextHelper
) {
    /**
     * Template stickers ask for a small thumbnail load as well as the full image, and reuse the
     * layer carried by the sticker.
     */
    fun createEntityFromTemplateImageSticker(sticker: StickerWithLayer): Flowable<Either<DefaultError, MotionEntity>> =
        createEntity(sticker.sticker, loadThumbFirst = true, layer = sticker.layer())

    /**
     * Snapshots skip the thumbnail load and pass the layer returned by getCopyOfLayer.
     */
    fun createEntityFromSnapshot(snapshot: EntitySnapshot): Flowable<Either<DefaultError, MotionEntity>> =
        createEntity(sticker = snapshot.sticker, loadThumbFirst = false, layer = snapshot.getCopyOfLayer())

    fun createEntity(
        sticker: SelectedSticker,
        loadThumbFirst: Boolean = false,
        stickerWidthPx: Int = 500,
        stickerHeightPx: Int = 500,
        layer: Layer? = null
    ): Flowable<Either<DefaultError, MotionEntity>> =
        when (sticker) {
            is SelectedSticker.Image -> createImageEntity(
                sticker = sticker,
                loadThumbFirst = loadThumbFirst,
                stickerWidthPx = stickerWidthPx,
                stickerHeightPx = stickerHeightPx,
                layer = layer
            )
            is SelectedSticker.Text -> {
                // A null layer passes the cast, but a non-null layer that is not a TextLayer
                // throws ClassCastException. toResult adapts the plain Flowable to the Either type
                // that the image branch returns.
                val textLayer: TextLayer? = layer as TextLayer?
                createTextEntity(sticker = sticker, layer = textLayer).toResult()
            }
        }

    /**
     * Reads the canvas size once per call. A missing layer is replaced by a fresh TextLayer, and
     * maxWidth is set to the canvas width as a float.
     */
    fun createTextEntity(sticker: SelectedSticker.Text, layer: TextLayer? = null): Flowable<MotionEntity> =
        canvasSize.invoke().let { canvasSize ->

            val textLayer = layer ?: TextLayer()
            Flowable.just(
                TextEntity(
                    textLayer = textLayer,
                    sticker = sticker.toPostSticker(),
                    textMedia = sticker.toTextMedia(textHelper),
                    canvasWidth = canvasSize.width,
                    canvasHeight = canvasSize.height, maxWidth = canvasSize.width.toFloat(), preserveScale = true
                )
            )
        }

    /**
     * Load failures stay on the Left side, and only a successful image is mapped to an entity. A
     * null layer becomes a new ImageLayer, so toImageEntity always receives a non-null layer here.
     */
    fun createImageEntity(
        sticker: SelectedSticker.Image,
        loadThumbFirst: Boolean = false,
        stickerWidthPx: Int = 500,
        stickerHeightPx: Int = 500,
        layer: Layer? = null
    ): Flowable<Either<DefaultError, MotionEntity>> =
        fetchStickerImage(
            sticker = sticker,
            stickerWidthPx = stickerWidthPx,
            stickerHeightPx = stickerHeightPx,
            loadThumbFirst = loadThumbFirst
        ).mapRight { image ->
            image.toImageEntity(
                sticker = sticker,
                layer = layer ?: ImageLayer()
            )
        }

    /**
     * concatMapSingle runs the items one at a time in list order, and each creator is subscribed
     * on the given scheduler. take(1) keeps only the first emission. A creator that completes
     * without emitting makes singleOrError fail with NoSuchElementException. The collected list is
     * then combined by eitherSequential.
     */
    fun <T : Any> createEntitiesFromList(
        subscribeScheduler: Scheduler,
        list: List<T>,
        entityCreatorFunc: (T) -> Flowable<Either<DefaultError, MotionEntity>>
    ) = Flowable.fromIterable(list)
        .concatMapSingle { item ->
            entityCreatorFunc(item)
                .subscribeOn(subscribeScheduler)
                .take(1)
                .singleOrError()
        }
        .toList()
        .eitherSequential()
        .toFlowable()

    private fun fetchStickerImage(
        sticker: SelectedSticker.Image,
        stickerWidthPx: Int,
        stickerHeightPx: Int,
        loadThumbFirst: Boolean
    ): Flowable<Either<DefaultError, BaseImage>> {
        // The thumbnail is a square whose side equals the media picker grid size.
        val placeholderSizePx = imageLoader.imageSizes.mediaPickerGridPx

        return imageLoader.loadBaseImage(
            url = sticker.url.orEmpty(),
            requestManager = requestManager
        ) {
            ImageOptions(
                Size.inPx(stickerWidthPx, stickerHeightPx),
                thumbImageOptions = if (loadThumbFirst) {
                    ImageOptions(Size.inPx(placeholderSizePx, placeholderSizePx))
                } else {
                    null
                }
            )
        }
    }

    private fun BaseImage.toImageEntity(sticker: SelectedSticker.Image, layer: Layer?): MotionEntity {
        // Throws if the layer is null or is not an ImageLayer.
        val imageLayer = layer as ImageLayer
        val canvasSize = canvasSize.invoke()
        // The entity gets the full canvas width and height, not the requested sticker pixel size,
        // which only shapes the image request.
        return when (this) {
            is BaseImage.StaticImage -> ImageEntity(
                layer = imageLayer,
                sticker = sticker,
                media = EntityMedia.Image(bitmap = bitmap),
                width = canvasSize.width,
                height = canvasSize.height
            )
            is BaseImage.Gif -> GifEntity(
                layer = imageLayer,
                sticker = sticker,
                media = EntityMedia.Gif(gifFile = this.file),
                width = canvasSize.width,
                height = canvasSize.height
            )
        }
    }
}
