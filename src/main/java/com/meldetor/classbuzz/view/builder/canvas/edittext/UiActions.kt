/*
 * Bundles the text-editing input streams into one value: plain clicks emit Unit, bold and
 * underline toggles emit a Boolean, and typing and selection emit their data.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.widget.SelectedText
import io.reactivex.Flowable

data class UiActions (
    val textColorClick: Flowable<Unit>,
    val backgroundColorClick: Flowable<Unit>,
    val boldClick: Flowable<Boolean>,
    val underlinedClick: Flowable<Boolean>,
    val textLeftClick: Flowable<Unit>,
    val textCenterClick: Flowable<Unit>,
    val textRightClick: Flowable<Unit>,
    val textTyped: Flowable<TextEditing>,
    val selectedText: Flowable<SelectedText>,
    val doneClick: Flowable<Unit>,
    val backClick: Flowable<Unit>
)
