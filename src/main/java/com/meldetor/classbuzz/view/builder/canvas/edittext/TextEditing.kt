package com.meldetor.classbuzz.view.builder.canvas.edittext

/**
 * text must hold start + count characters, or building changedText throws.
 */
data class TextEditing(val start: Int, val before: Int, val count: Int, val text: String) {
    // Text inserted by this edit
    val changedText: String = text.substring(start, start + count)
}
