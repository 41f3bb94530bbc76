package com.meldetor.classbuzz.view.builder.canvas.motionview

import android.graphics.PointF
import app.stickers.PostSticker
import app.text.spans.FontFamily
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.GifEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.ImageEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia
import sticker.entity.Entity as MotionEntity
import sticker.entity.TextEntity

/*
 * Helpers of the older motionview generation (EntityAction, EntityCreator) over the newer sticker.entity entities
 * (written from their callers).
 */

fun findByIdOrThrow(entities: List<MotionEntity>, entityId: String): MotionEntity = entities.findByIdOrThrow(entityId)

fun findByIdOrNull(entities: List<MotionEntity>, entityId: String): MotionEntity? = entities.findByIdOrNull(entityId)

@Suppress("UNCHECKED_CAST")
fun <T> Any.cast(): T = this as T

/** Locks the entity's layer, or unlocks a locked one. */
fun MotionEntity.toggleLock() {
    layer.isLocked = !layer.isLocked
}

/** Scales the entity so that it takes half of the canvas height. */
fun MotionEntity.scaleToFitHalfOfCanvasHeight() {
    layer.scale = canvasHeight * 0.5f / (height * baseScale)
}

/** Moves the entity's center to the canvas center. */
fun MotionEntity.moveToCanvasCenter() = setCenter(PointF(canvasWidth * 0.5f, canvasHeight * 0.5f))

/** Places the entity at its layer position on the canvas. */
fun MotionEntity.moveToInitPosition() = fitToCanvas()

/** Hides the text on the canvas while it is edited on its own screen. */
fun TextEntity.startEditing() {
    selected = false
    hidden = true
}

/** Shows the text again after its editing. */
fun TextEntity.finishEditing() {
    hidden = false
}

var TextEntity.isBeingEdited: Boolean
    get() = hidden
    set(value) {
        hidden = value
    }

/** Sets the edited text and lays it out again; [shouldTransform] keeps the text centered where it was. */
fun TextEntity.updateMedia(media: EntityMedia.Text, sticker: SelectedSticker.Text, shouldTransform: Boolean) {
    this.sticker = sticker.toPostSticker()
    textMedia = media
    updateLayout(keepCenter = shouldTransform)
}

val ImageEntity.media: EntityMedia.Image get() = getMedia()

val GifEntity.media: EntityMedia.Gif get() = getMedia()

/** The sticker in the newer form (the older generation has one font: the first family). */
fun SelectedSticker.toPostSticker(): PostSticker = when (this) {
    is SelectedSticker.Image -> toPostSticker()
    is SelectedSticker.Text -> toPostSticker()
}

fun SelectedSticker.Image.toPostSticker(): PostSticker.StickerItem = PostSticker.StickerItem(id, url.orEmpty(), localId)

fun SelectedSticker.Text.toPostSticker(): PostSticker.Text = PostSticker.Text(id, ops, FontFamily.ZANDES, localId)

/** The sticker in the older form. */
fun PostSticker.toSelectedSticker(): SelectedSticker = when (this) {
    is PostSticker.StickerItem -> SelectedSticker.Image(id ?: SelectedSticker.NO_ID, url, uniqueId)
    is PostSticker.Text -> SelectedSticker.Text(id ?: SelectedSticker.NO_ID, options, uniqueId)
}
