/*
 * Maps a text option to its underline flag, counting missing attributes as not underlined.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

internal object EditTextStickerHelperAreAllUnderlinedClosure : (TextOptionWithPosition) -> Boolean {
  override fun invoke(it: TextOptionWithPosition): Boolean {
    return it.attributes?.underline ?: false
  }
}
