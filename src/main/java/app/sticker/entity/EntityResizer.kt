/*
 * Rebuilds entities for a new canvas size. resizeAll reuses entities that already match the size
 * and passes the rest to resizeEntity. resizeEntity builds a fresh animated, image or text entity
 * from a new media copy and a layer moved to the old mapped corner. That layer has its rotation
 * cleared and its scale adjusted by the change in aspect ratio, and the entity is then fitted to
 * the canvas.
 */
package app.sticker.entity

import android.graphics.PointF
import animation.AnimatedEntity
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia as MediaModels
import sticker.entity.Entity
import sticker.entity.ImageEntity
import sticker.entity.TextEntity

object EntityResizer {

  fun resizeAll(
    width: Int,
    height: Int,
    entities: List<Entity>
  ): ArrayList<Entity> {
    // The output has the same order and size as the input.
    val list = ArrayList<Entity>(entities.size)
    for (entity in entities) {
      list.add(
        when (entity.canvasWidth == width && entity.canvasHeight == height) {
          true -> entity
          else -> resizeEntity(entity, width, height)
        }
      )
    }
    return list
  }

  fun resizeEntity(
    sourceEntity: Entity,
    width: Int,
    height: Int
  ): Entity {
    return when (sourceEntity) {
      is AnimatedEntity -> {
        // Only the height is converted to Float, so the division is done in floating point:
        // 1080/1920 gives 0.5625 rather than 0.
        val oldAspectRatio = sourceEntity.canvasWidth / sourceEntity.canvasHeight.toFloat()
        val newAspectRatio = width / height.toFloat()

        val oldAnimatedMedia = sourceEntity.media
        val source = when (oldAnimatedMedia) {
          is MediaModels.AnimatedMedia.WebpAnimation -> {
            val source = oldAnimatedMedia.source
            // Requires the source to expose a constant state; otherwise the non-null cast below
            // throws.
            val decodeAction = source.constantState?.newDrawable()?.mutate()
            val oldDrawable = decodeAction as WebpDrawable
            MediaModels.AnimatedMedia.WebpAnimation(oldDrawable)
          }
          is MediaModels.AnimatedMedia.GifAnimation -> {
            val gifFile = oldAnimatedMedia.gifFile
            MediaModels.AnimatedMedia.GifAnimation(gifFile)
          }
        }

        val oldCorner = sourceEntity.mappedCorner
        val oldLayer = sourceEntity.imageLayer
        val newLayer = oldLayer.copy(
          x = oldCorner.x,
          y = oldCorner.y,
          rotationInDegrees = 0f,
          scale = oldLayer.scale * newAspectRatio / oldAspectRatio
        )

        val entity = AnimatedEntity(
          sourceEntity.sticker,
          source,
          newLayer,
          width,
          height
        )
        entity.fitToCanvas()
        entity
      }
      is ImageEntity -> {
        val oldAspectRatio = sourceEntity.canvasWidth / sourceEntity.canvasHeight.toFloat()

        val oldCorner: PointF = sourceEntity.mappedCorner
        val oldImageMedia = sourceEntity.imageMedia
        // Wraps the bitmap returned by the old media in a new Image model.
        val newImageMedia =
          MediaModels.Image(oldImageMedia.getBitmap())

        val oldLayer = sourceEntity.imageLayer
        val newLayer = oldLayer.copy(
          x = oldCorner.x,
          y = oldCorner.y,
          rotationInDegrees = 0f,
          scale = oldLayer.scale * (width / height.toFloat()) / oldAspectRatio
        )

        val entity = ImageEntity(
          sourceEntity.sticker,
          newImageMedia,
          newLayer,
          width,
          height
        )
        entity.fitToCanvas()
        entity
      }
      is TextEntity -> {
        val oldAspectRatio =
          sourceEntity.canvasWidth / sourceEntity.canvasHeight.toFloat()

        val oldCorner = sourceEntity.mappedCorner
        val oldSticker = sourceEntity.sticker
        val oldTextModel = sourceEntity.textMedia
        // Only the text and the font carry over to the new text model.
        val newTextModel = MediaModels.Text(
          oldTextModel.text,
          oldTextModel.font
        )

        val oldLayer = sourceEntity.textLayer
        val newLayer = oldLayer.copy(
          x = oldCorner.x,
          y = oldCorner.y,
          scale = oldLayer.scale * (width / height.toFloat()) / oldAspectRatio,
          rotationInDegrees = 0f
        )

        val entity = TextEntity(
          oldSticker,
          newTextModel,
          newLayer,
          width,
          height,
          sourceEntity.maxWidth,
          false
        )
        entity.fitToCanvas()
        entity
      }
      else -> throw IllegalStateException("Unknown entity $sourceEntity")
    }
  }
}
