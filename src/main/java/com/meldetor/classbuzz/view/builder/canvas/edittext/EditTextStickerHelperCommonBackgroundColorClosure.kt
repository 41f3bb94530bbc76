/*
 * Returns a text option's background color, or null when attributes or background are absent.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

internal object EditTextStickerHelperCommonBackgroundColorClosure : (TextOptionWithPosition) -> String? {
  override fun invoke(it: TextOptionWithPosition): String? {
    return it.attributes?.background
  }
}
