/*
 * Turns an edit action, paired with the current selection, into a Change covering selStart to
 * selEnd.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter.EditAction
import com.meldetor.classbuzz.widget.SelectedText
import io.reactivex.functions.BiFunction

class EditTextStickerPresenterSpecialInlinedWithLatestFromClosure<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        val selectedText = t2 as SelectedText
        // Typed text becomes a Change.Text carrying its TextEditing; every other action becomes a
        // Change.Style built from its attributes over the same range.
        val it = t1 as EditAction
        return (
            if (it is EditAction.TextTyped)
                Change.Text(it.textEditing, selectedText.selStart, selectedText.selEnd)
            else
                Change.Style(it.attributes, selectedText.selStart, selectedText.selEnd))
            as R
    }
}
