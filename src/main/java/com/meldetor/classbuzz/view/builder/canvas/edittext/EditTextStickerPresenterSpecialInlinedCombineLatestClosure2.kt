/*
 * Combines the latest styled text with its selection and the latest ColorsState into a WidgetState
 * of flags for colors, bold, underline and alignment.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.ColorsState
import com.meldetor.classbuzz.widget.SelectedText
import io.reactivex.functions.BiFunction

class EditTextStickerPresenterSpecialInlinedCombineLatestClosure2<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        // Both arguments are cast unchecked: t1 must be the (styled text, selection) pair and t2 a
        // ColorsState, otherwise a ClassCastException is thrown.
        val state = t2 as ColorsState
        val (styledText, selectedText) = t1 as Pair<List<TextOptionWithPosition>,  SelectedText>
        val onlySelected = styledText.onlySelected(selectedText)
        // Bold and underline are judged on the selected part only, while the three alignment flags
        // use the whole text; NONE leaves both color flags false.
        return WidgetState(
            state == ColorsState.TEXT,
            state == ColorsState.BACKGROUND,
            onlySelected.areAllBold(),
            onlySelected.areAllUnderlined(),
            styledText.isLeftAlign(),
            styledText.isCenterAlign(),
            styledText.isRightAlign()
        ) as R
    }
}
