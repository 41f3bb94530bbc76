package app.camera

import app.binding.PlayerCanvasBinding
import app.sticker.entity.EntitiesAndAction

internal class EventForwardLambda(private val owner: PlayerCanvasBinding) : Function1<EntitiesAndAction, Unit> {
    override fun invoke(entitiesAndAction: EntitiesAndAction) {
        owner.motionView.updateEntities(entitiesAndAction)
    }
}
