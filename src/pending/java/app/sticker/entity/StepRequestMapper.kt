package app.sticker.entity

import app.rx2.recoverSingle
import io.reactivex.plugins.RxJavaPlugins
import layer.LayerTransform
import sticker.entity.Entity

internal class StepRequestMapper(
  private val controller: EditorController
) : (EntitySnapshot) -> io.reactivex.Single<Entity> {
  override fun invoke(snapshot: EntitySnapshot): io.reactivex.Single<Entity> {
    val currentState = controller.currentState!!
    val snapshotEntityByLocalId =
      findEntityByLocalId(snapshot.localId, currentState.entities)

    val snapshotLayer: LayerTransform = snapshot.layer
    return when (snapshotEntityByLocalId) {
      null -> {
        val entityStream = controller.entityCreator
          .createEntity(
            sticker = snapshot.sticker,
            shouldPost = false,
            canvasWidth = 600,
            canvasHeight = 600,
            fromLayer = snapshotLayer.toLayer(),
            persisted = null
          ).K()
        RxJavaPlugins.onAssembly(vb.O_2(entityStream))
      }
      else -> {
        snapshotEntityByLocalId.setLayer(
          snapshotLayer.toLayer()
        )
        io.reactivex.Single.g(snapshotEntityByLocalId).recoverSingle()
      }
    }
  }
}
