/*
 * Maps a text option to its bold flag, counting missing attributes as not bold.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

internal object EditTextStickerHelperAreAllBoldClosure : (TextOptionWithPosition) -> Boolean {
  override fun invoke(it: TextOptionWithPosition): Boolean {
    return it.attributes?.bold ?: false
  }
}
