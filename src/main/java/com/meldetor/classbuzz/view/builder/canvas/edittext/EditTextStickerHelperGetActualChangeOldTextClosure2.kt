/*
 * Identity function on strings that returns its argument unchanged, as the same instance.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

internal object EditTextStickerHelperGetActualChangeOldTextClosure2 : (String) -> String {
  override fun invoke(it: String): String {
    return it
  }
}
