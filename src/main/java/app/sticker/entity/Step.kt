/*
 * One recorded step: entity snapshots plus the action that produced them.
 */
package app.sticker.entity

internal data class Step(
  val snapshots: List<EntitySnapshot>,
  val lastAction: EditAction
)
