/*
 * Forwards each EntitiesAndAction it receives to the binding's motion view, which updates its
 * entities from it.
 */
package app.camera

import com.meldetor.classbuzz.databinding.FragmentCameraPreviewBinding as PlayerCanvasBinding
import app.sticker.entity.EntitiesAndAction

internal class EventForwardLambda(private val owner: PlayerCanvasBinding) : Function1<EntitiesAndAction, Unit> {
    override fun invoke(entitiesAndAction: EntitiesAndAction) {
        owner.cameraPreviewMotionView.updateEntities(entitiesAndAction)
    }
}
