/*
 * Models edits to a sticker canvas as actions that take the current entity list and return the
 * list to use next. Add, Delete, MoveUp and MoveDown return new lists, while most other actions
 * change entities in place and return the same list. onEntitiesUpdated is a second hook,
 * overridden here only by TextBeforeEditing, which needs apply to have run first so its snapshot
 * exists. Lookups by id go through findEntityById, which either throws or logs and returns null
 * when the id is missing.
 */
package app.sticker.entity

import android.graphics.PointF
import android.graphics.Rect
import animation.AnimatedEntity
import app.stickers.PostSticker
import app.text.spans.SpannableTextBuilder
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.UpdatableImageMedia
import render.MediaRendererView
import render.metadata
import sticker.entity.Entity
import sticker.entity.ImageEntity
import sticker.entity.TextEntity

sealed class EditAction {

    /**
     * Empty by default; only TextBeforeEditing overrides it.
     */
    open fun onEntitiesUpdated(entities: List<Entity>) {

    }

    abstract fun apply(entities: List<Entity>): List<Entity>

    object NoOpAction : EditAction() {
        override fun apply(entities: List<Entity>) = entities
    }

    data class Add(val entity: Entity) : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            val updatedScaledSticker = entity

            // Text entities keep their scale and are only centred and appended.
            if (updatedScaledSticker !is TextEntity) {
                val desiredMinScaleThatFitsStickerOnCanvas = 0.5f
                updatedScaledSticker.layer.minRelativeSize = desiredMinScaleThatFitsStickerOnCanvas

                // Rescales so the sticker's proportions are weighed against the canvas. For
                // example, scale 1, a 200x100 sticker (ratio 0.5) and a 1080x1920 canvas (ratio
                // about 1.78) give a new scale of about 0.28.
                val aspectRatio =
                    updatedScaledSticker.height.toFloat() / updatedScaledSticker.width.toFloat()
                val canvasAspectRatio = updatedScaledSticker.canvasHeight.toFloat() / updatedScaledSticker.canvasWidth

                val desiredWidth = updatedScaledSticker.layer.scale
                val desiredHeight = desiredWidth * aspectRatio / canvasAspectRatio

                updatedScaledSticker.layer.scale = desiredHeight
            }

            val centerPoint = PointF(
                updatedScaledSticker.canvasWidth * 0.5f,
                updatedScaledSticker.canvasHeight * 0.5f
            )

            // Every added entity, text or not, is placed at the canvas centre before being
            // appended last.
            updatedScaledSticker.setCenter(centerPoint)

            return entities + updatedScaledSticker
        }
    }

    data class Delete(val entity: Entity) : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            // Removes only the first element equal to entity; if none matches, an equal copy of
            // the list comes back.
            return entities.minus(entity)
        }
    }

    data class MoveUp(val entity: Entity) : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            val listWithoutThisEntity = entities.toMutableList()
            // Precondition: entity must be in the list, otherwise indexOf gives -1 and removeAt
            // throws.
            val oldIndex = listWithoutThisEntity.indexOf(entity)
            listWithoutThisEntity.removeAt(oldIndex)

            // Clamped to the last index, so the last entity stays put: in a list of 3, index 2
            // gives min(2, 3) = 2.
            val newIndex = minOf(entities.size - 1, oldIndex + 1)
            listWithoutThisEntity.add(newIndex, entity)

            return listWithoutThisEntity.toList()
        }
    }

    data class MoveDown(val entity: Entity) : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            val listWithoutThisEntity = entities.toMutableList()
            // As in MoveUp, the entity must be present or removeAt throws.
            val oldIndex = listWithoutThisEntity.indexOf(entity)
            listWithoutThisEntity.removeAt(oldIndex)

            // Clamped at 0, so the first entity stays first.
            val newIndex = maxOf(0, oldIndex - 1)
            listWithoutThisEntity.add(newIndex, entity)

            return listWithoutThisEntity.toList()
        }
    }

    object DeselectAllAction : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            // Only clears the hidden flag on text entities; selection flags are left as they are.
            entities
                .filterIsInstance<TextEntity>()
                .forEach { it.hidden = false }

            return entities
        }
    }

    object InvalidateEntitiesAction : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            entities.forEach {
                // Each entity is refitted in place; the list itself is returned unchanged.
                it.fitToCanvas()
            }

            return entities
        }
    }

    data class ToggleLayerLock(val entity: Entity) : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            // Flips the lock on the given entity even if it is not in entities.
            entity.layer.isLocked = !entity.layer.isLocked
            return entities
        }
    }

    data class StartedEditingText(private val entityId: String) : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            // A missing id is logged and ignored; a match that is not a TextEntity makes the cast
            // throw ClassCastException.
            findEntityById(entityId, entities, false)?.let { entity ->
                entity as TextEntity
                entity.selected = false
                entity.hidden = true
            }
            return entities
        }
    }

    class TextBeforeEditing(
        private val entityId: String,
        private val textHelper: SpannableTextBuilder
    ) : EditAction() {

        /**
         * Set by apply; calling onEntitiesUpdated before apply throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var entitySnapshot: EntitySnapshot

        // Restores the text sticker captured before editing started
        override fun onEntitiesUpdated(entities: List<Entity>) {
            findEntityById(entityId, entities, false)?.let { entity ->
                (entity as? TextEntity)?.let {
                    it.selected = true
                    it.hidden = false

                    // Only the captured sticker is used to restore the text; the cast to
                    // PostSticker.Text throws if the snapshot holds another sticker type.
                    val updatedSticker = entitySnapshot.sticker as PostSticker.Text
                    val updatedTextMedia = updatedSticker.createTextMedia(textHelper)
                    it.sticker = updatedSticker
                    it.textMedia = updatedTextMedia
                    it.updateLayout(keepCenter = false)
                }
            }
        }

        override fun apply(entities: List<Entity>): List<Entity> {
            // Unlike the other text lookups, a missing id throws here, so no instance is left
            // without a snapshot for onEntitiesUpdated.
            val entity = findEntityById(entityId, entities, true)!!
            entitySnapshot = EntitySnapshot(
                entity.layer.copyLayer(),
                entity.sticker,
                entity.width,
                entity.height
            )

            return entities
        }

        /**
         * Equality and hashing use only entityId and textHelper and leave out the snapshot, so two
         * instances for the same entity are equal whatever they captured.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextBeforeEditing) return false

            if (entityId != other.entityId) return false
            if (textHelper != other.textHelper) return false

            return true
        }

        override fun hashCode(): Int {
            var result = entityId.hashCode()
            result = 31 * result + textHelper.hashCode()
            return result
        }

        override fun toString(): String {
            return "TextBeforeEditing(entityId=$entityId, textHelper=$textHelper)"
        }
    }

    data class UpdateText(
        private val updatedTextSticker: PostSticker.Text,
        private val textHelper: SpannableTextBuilder,
    ) : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            // The entity is found by the sticker's id, so the new sticker must carry the id of the
            // entity being edited.
            findEntityById(updatedTextSticker.id().toString(), entities, false)?.let { entity ->
                (entity as? TextEntity)?.let {
                    it.selected = true
                    it.hidden = false

                    val updatedTextMedia = updatedTextSticker.createTextMedia(textHelper)
                    it.sticker = updatedTextSticker
                    it.textMedia = updatedTextMedia
                    it.updateLayout(keepCenter = true)
                }
            }
            return entities
        }
    }

    data class UpdateMedia(private val updatedEntity: Entity) : EditAction() {
        override fun apply(entities: List<Entity>): List<Entity> {
            // Throws if the id is missing or if the found entity does not implement
            // UpdatableImageMedia.
            val oldEntity = findEntityById(updatedEntity.localId, entities, true)!! as UpdatableImageMedia<*>

            // The existing entity is updated in place rather than replaced, so its position in the
            // list stays the same; AnimatedEntity is tested before ImageEntity.
            when (oldEntity) {
                is AnimatedEntity -> {
                    val mediaRendererViewEntity = updatedEntity as AnimatedEntity
                    val media = mediaRendererViewEntity.media

                    val mediaRendererView = oldEntity.apply {
                        // Releases the old media before the new one is assigned.
                        release()

                        this.media = media
                        // Bounds span the new media's metadata size, from 0,0 to width,height; the
                        // metadata is cast to MediaRendererView, which throws for any other type.
                        metadata = media.metadata().also {
                            val bounds = Rect(0, 0, it.width, it.height)
                            val view = (it as MediaRendererView).apply {
                                setBounds(bounds)
                            }
                            view.setRenderer(renderer)
                        }
                    }
                    // Source corners are recomputed after the media change, as in the ImageEntity
                    // branch.
                    mediaRendererView.updateSourceCorners()
                }

                is ImageEntity -> {
                    val imageEntity = updatedEntity as ImageEntity
                    val imageMedia = imageEntity.imageMedia

                    oldEntity.apply {
                        this.imageMedia = imageMedia
                    }
                    oldEntity.updateSourceCorners()
                }

                else -> {
                    throw IllegalStateException("Unsupported type for update: $oldEntity")
                }
            }

            return entities
        }
    }

    data class CanvasSizeChanged(
        private val canvasSize: MotionViewEvents.CanvasSize
    ) : EditAction() {
        private val scaler = EntityResizer

        override fun apply(entities: List<Entity>): List<Entity> {
            // All scaling is delegated to EntityResizer with the new width and height, and its
            // resulting list is returned.
            return scaler.resizeAll(canvasSize.width, canvasSize.height, entities)
        }
    }
}
