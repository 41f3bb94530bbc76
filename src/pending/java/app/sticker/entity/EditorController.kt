package app.sticker.entity

import app.sticker.entity.EditAction.CanvasSizeChangedAction
import app.sticker.entity.EditAction.DeselectAllAction
import app.sticker.entity.EditAction.StartEditingTextAction
import app.sticker.entity.EditAction.UpdateMediaAction

class EditorController(
  internal val entityCreator: StickerEntityFactory,
  uiScheduler: io.reactivex.Scheduler
) {
  internal val stateSubject: Ib.a_2<EntitiesAndAction> = Ib.a_2()
  internal val stepsSubject: Ib.a_2<List<Step>> = Ib.a_2()

  internal var currentState: EntitiesAndAction? = null
  internal val stateStream: io.reactivex.Flowable<EntitiesAndAction> =
    stateSubject.w(uiScheduler)
  internal val stepsStream: io.reactivex.Flowable<List<Step>> =
    stepsSubject.w(uiScheduler)

  internal val steps: ArrayList<Step> = ArrayList()

  internal fun apply(action: EditAction) {
    val currentState = this.currentState ?: return

    val entities = action.apply(currentState.entities)
    val newState =
      EntitiesAndAction(entities, action)
    this.currentState = newState

    when (action) {
      is DeselectAllAction,
      is StartEditingTextAction,
      is UpdateMediaAction,
      is CanvasSizeChangedAction -> {
        // no-op
      }
      else -> {
        steps.add(Step(toSnapshots(entities), action))
        stepsSubject.onNext(steps)
      }
    }

    stateSubject.onNext(newState)
  }
}
