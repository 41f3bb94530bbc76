/*
 * Applies one Change to the styled text list through applyChanges and returns the updated list,
 * giving a (current list, change) to new list step.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import io.reactivex.functions.BiFunction

internal object EditTextStickerPresenterEditedTextWithPositionsClosure : BiFunction<List<TextOptionWithPosition>, Change, List<TextOptionWithPosition>> {
    override fun apply(text: List<TextOptionWithPosition>, changes: Change): List<TextOptionWithPosition> = text.applyChanges(changes)
}
