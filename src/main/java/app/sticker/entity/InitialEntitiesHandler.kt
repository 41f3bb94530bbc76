/*
 * Seeds the editor with the initial entities, then applies InvalidateEntitiesAction so that
 * observers receive a first state.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.InvalidateEntitiesAction
import sticker.entity.Entity

internal class InitialEntitiesHandler(private val controller: StickerBarPresenter) : (List<Entity>) -> Unit {
  override fun invoke(initialEntities: List<Entity>) {
    val editorController = controller.entityManager
    val clearAction = InvalidateEntitiesAction
    // This must come before apply, which returns early while currentState is null.
    editorController.currentState = EntitiesAndAction(initialEntities, clearAction)
    editorController.apply(clearAction)
  }
}
