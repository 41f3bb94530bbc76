/*
 * Returns a text option's text color, or null when attributes or color are absent.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

internal object EditTextStickerHelperCommonTextColorClosure : (TextOptionWithPosition) -> String? {
  override fun invoke(it: TextOptionWithPosition): String? {
    return it.attributes?.color
  }
}
