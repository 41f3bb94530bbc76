/*
 * Ignores its Unit input and always returns the NoOpAction singleton.
 */
package app.sticker.entity

import app.sticker.entity.EditAction.NoOpAction

internal object ResetActionProvider : (Unit) -> EditAction {
  override fun invoke(unit: Unit): EditAction = NoOpAction
}
