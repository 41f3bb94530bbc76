/*
 * Holds the editor's current entities and an ordered list of recorded steps, and publishes both
 * through behavior processors that are observed on the UI scheduler. apply runs an action over the
 * current entity list and stores the result as the new state. For actions outside a fixed set of
 * transient ones, it also records a snapshot step. It then emits the new state.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.CanvasSizeChanged as CanvasSizeChangedAction
import app.sticker.entity.EditAction.DeselectAllAction
import app.sticker.entity.EditAction.StartedEditingText as StartEditingTextAction
import app.sticker.entity.EditAction.UpdateMedia as UpdateMediaAction
import io.reactivex.processors.BehaviorProcessor

class EditorController(
  internal val entityCreator: StickerEntityFactory,
  uiScheduler: io.reactivex.Scheduler
) {
  internal val stateSubject: BehaviorProcessor<EntitiesAndAction> = BehaviorProcessor.create()
  internal val stepsSubject: BehaviorProcessor<List<Step>> = BehaviorProcessor.create()

  internal var currentState: EntitiesAndAction? = null
  internal val stateStream: io.reactivex.Flowable<EntitiesAndAction> =
    stateSubject.observeOn(uiScheduler)
  internal val stepsStream: io.reactivex.Flowable<List<Step>> =
    stepsSubject.observeOn(uiScheduler)

  internal val steps: ArrayList<Step> = ArrayList()

  internal fun apply(action: EditAction) {
    // Actions are dropped until some caller seeds currentState.
    val currentState = this.currentState ?: return

    val entities = action.apply(currentState.entities)
    val newState =
      EntitiesAndAction(entities, action)
    this.currentState = newState

    // Deselect, start-text-editing, media-update and canvas-size actions change the state without
    // adding a recorded step.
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
