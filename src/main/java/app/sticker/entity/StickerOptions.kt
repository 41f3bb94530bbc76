/*
 * Holds three flags: whether stepping back, deleting and showing more options are available.
 */
package app.sticker.entity

data class StickerOptions(
  val canStepBack: Boolean,
  val canDelete: Boolean,
  val canShowMoreOptions: Boolean
)
