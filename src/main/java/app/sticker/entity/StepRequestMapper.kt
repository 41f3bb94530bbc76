/*
 * Resolves one snapshot to an entity when a step is restored. If an entity with the snapshot's
 * stickerKey exists in the current state, its layer is replaced in place with a copy of the
 * snapshot's layer. Otherwise a new 600 by 600 entity is created from the snapshot's sticker and
 * layer.
 */
package app.sticker.entity

import app.rx2.recoverSingle
import io.reactivex.plugins.RxJavaPlugins
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer as LayerTransform
import sticker.entity.Entity
import errors.AppError
import either.Either

internal class StepRequestMapper(
  private val controller: EditorController
) : (EntitySnapshot) -> io.reactivex.Single<Either<AppError, Entity>> {
  override fun invoke(snapshot: EntitySnapshot): io.reactivex.Single<Either<AppError, Entity>> {
    // Requires controller.currentState to be set; the !! throws otherwise.
    val currentState = controller.currentState!!
    val snapshotEntityByLocalId =
      findEntityByLocalId(snapshot.stickerKey, currentState.entities)

    val snapshotLayer: LayerTransform = snapshot.layer
    return when (snapshotEntityByLocalId) {
      null -> {
        val entityStream = controller.entityCreator
          .createEntity(
            sticker = snapshot.sticker,
            resizeOnLoad = false,
            width = 600,
            height = 600,
            layer = snapshotLayer.copyLayer(),
            ratio = null
          ).onBackpressureLatest()
        // Only the last result emitted by the creation stream is used; an empty stream becomes a
        // NoSuchElementException error.
        entityStream.lastOrError()
      }
      else -> {
        snapshotEntityByLocalId.layer = (
          snapshotLayer.copyLayer()
        )
        io.reactivex.Single.just(snapshotEntityByLocalId).recoverSingle()
      }
    }
  }
}
