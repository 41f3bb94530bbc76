/*
 * Derives the colors shared by the selected range: it unpacks the styled text and the selection,
 * narrows the text to the selected part, and reports its common text and background colors.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.SelectedColors
import com.meldetor.classbuzz.widget.SelectedText
import io.reactivex.functions.Function

internal object EditTextStickerPresenterSelectedColorsFlowableClosure : Function<Pair<List<TextOptionWithPosition>, SelectedText>, SelectedColors> {
    override fun apply(t: Pair<List<TextOptionWithPosition>, SelectedText>): SelectedColors {
        val (styledText, selectedText) = t
        // Both color lookups run on this narrowed list, never on the full text.
        val onlySelected = styledText.onlySelected(selectedText)
        return SelectedColors(
            onlySelected.commonTextColor(),
            onlySelected.commonBackgroundColor()
        )
    }
}
