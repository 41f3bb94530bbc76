package colorpicker

import text.TextChangeEvent

/**
 * Maps a [TextChangeEvent] to a [TextEditing].
 */
object ColorItemMapper: (TextChangeEvent) -> TextEditing {

  /**
   * Text is converted to a String; start, before and count pass through unchanged.
   */
  override fun invoke(event: TextChangeEvent): TextEditing = TextEditing(event.start, event.before, event.count, event.text.toString())
}
