/*
 * Installs the updated entities as the editor's current state under the step's last action and
 * notifies that action of them. It then republishes the state together with the unchanged steps
 * list.
 */
package app.sticker.entity

import sticker.entity.Entity

internal class StateUpdater(
  private val editor: EditorController,
  private val step: Step
) : (List<Entity>) -> EntitiesAndAction {
  override fun invoke(updatedEntities: List<Entity>): EntitiesAndAction {
    val nextEntityState = EntitiesAndAction(updatedEntities, step.lastAction)
    editor.currentState = nextEntityState
    step.lastAction.onEntitiesUpdated(updatedEntities)

    val currentState = editor.currentState!!
    editor.stateSubject.onNext(currentState)
    editor.stepsSubject.onNext(editor.steps)

    return currentState
  }
}
