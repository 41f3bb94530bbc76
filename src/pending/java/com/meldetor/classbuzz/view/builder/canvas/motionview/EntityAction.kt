/*
 * Defines the edits that can be applied to the canvas's list of motion entities; each action takes
 * the current list and returns the list to use next. Add, Delete, MoveUp and MoveDown return a new
 * list, while the other actions change entities in place and return the same list. onStepBack lets
 * an action restore state when stepped back. Only TextBeforeEditing overrides it, and it relies on
 * the snapshot taken in its performAction, so performAction must run first.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.utils.text.TextHelper
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.GifEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.ImageEntity
import sticker.entity.Entity as MotionEntity
import sticker.entity.TextEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.UpdatableImageMedia
import kotlin.math.max
import kotlin.math.min

sealed class EntityAction {
    abstract fun performAction(entities: List<MotionEntity>): List<MotionEntity>
    open fun onStepBack(entities: List<MotionEntity>) { /*do nothing by default*/
    }

    data class UpdateMedia(private val updatedEntity: MotionEntity) : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            // The existing entity keeps its identity and only takes the incoming entity's media;
            // the incoming entity must be the same concrete type, or the `as` cast throws
            // ClassCastException.
            val existingEntity = findByIdOrThrow(entities, updatedEntity.localId).cast<UpdatableImageMedia<*>>()
            when (existingEntity) {
                is GifEntity -> existingEntity.updateMedia((updatedEntity as GifEntity).media)
                is ImageEntity -> existingEntity.updateMedia((updatedEntity as ImageEntity).media)
                else -> error("Unsupported type for update: $existingEntity")
            }
            // The same list is returned because only the entity's media changed.
            return entities
        }
    }

    data class Add(private val entity: MotionEntity) : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            // Text entities keep their size, while other entities are scaled before being
            // centered.
            if (entity !is TextEntity) {
                entity.scaleToFitHalfOfCanvasHeight()
            }
            entity.moveToCanvasCenter()
            // The new entity is appended, so it becomes the last item in list order.
            return entities + entity
        }

        fun entityId() = entity.localId
    }

    data class Delete(private val entity: MotionEntity) : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            // Removes the first element equal to the entity; if none matches, the list is returned
            // unchanged as a copy.
            return entities - entity
        }

        fun entityId() = entity.localId
    }

    data class MoveUp(private val entity: MotionEntity) : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            return entities.toMutableList().apply {
                // The entity must be in the list: indexOf gives -1 otherwise and removeAt then
                // throws.
                val index = indexOf(entity)
                removeAt(index)
                // Capping at size - 1 keeps the last entity in place. With three entities, index 2
                // is removed and reinserted at min(2, 3) = 2, while index 0 moves to 1.
                add(min(entities.size - 1, index + 1), entity)
            }.toList()
        }
    }

    data class MoveDown(private val entity: MotionEntity) : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            return entities.toMutableList().apply {
                val index = indexOf(entity)
                removeAt(index)
                // The first entity stays first: index 0 is reinserted at max(0, -1) = 0, while
                // index 2 moves to 1.
                add(max(0, index - 1), entity)
            }.toList()
        }
    }

    data class ToggleLayerLock(private val entity: MotionEntity) : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            // The lock flips on the shared entity object, and list order is untouched.
            entity.toggleLock()
            return entities
        }
    }

    data class UpdateText(
        private val updatedTextSticker: SelectedSticker.Text,
        private val textHelper: TextHelper
    ) : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            (findByIdOrNull(entities, updatedTextSticker.localId.toString()) as? TextEntity)
                ?.run {
                    // Editing ends before the new media is applied. The call passes
                    // shouldTransform true here, where onStepBack passes false.
                    finishEditing()
                    updateMedia(
                        media = updatedTextSticker.toTextMedia(textHelper),
                        sticker = updatedTextSticker,
                        shouldTransform = true
                    )
                }
            return entities
        }
    }

    data class StartedEditingText(private val entityId: String) : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            // A missing id or a null cast result makes the chain do nothing.
            findByIdOrNull(entities, entityId)
                ?.cast<TextEntity>()
                ?.startEditing()
            return entities
        }
    }

    data class TextBeforeEditing(
        private val entityId: String,
        private val textHelper: TextHelper
    ) : EntityAction() {
        /**
         * Set only by performAction; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var entitySnapshot: EntitySnapshot

        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            val entity = findByIdOrThrow(entities, entityId)
            entitySnapshot = entity.toSnapshot()
            return entities
        }

        override fun onStepBack(entities: List<MotionEntity>) {
            (findByIdOrNull(entities, entityId) as? TextEntity)
                ?.run {
                    finishEditing()
                    // Assumes the snapshot's sticker is a text sticker, else the cast throws.
                    val beforeSticker = (entitySnapshot.sticker as SelectedSticker.Text)
                    updateMedia(
                        media = beforeSticker.toTextMedia(textHelper),
                        sticker = beforeSticker,
                        shouldTransform = false
                    )
                }
        }
    }

    object EditingTextCancelled : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            // Clears the editing flag on every text entity, not just one id.
            entities
                .filterIsInstance<TextEntity>()
                .forEach { it.isBeingEdited = false }
            return entities
        }
    }

    object InitialEntities : EntityAction() {
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> {
            // Each entity is moved back to its initial position, and list order is kept.
            entities.forEach { it.moveToInitPosition() }
            return entities
        }
    }

    object LayerChanged : EntityAction() {
        /**
         * Returns the list as is, with no entity changes.
         */
        override fun performAction(entities: List<MotionEntity>): List<MotionEntity> = entities
    }
}
