package com.meldetor.classbuzz.view.builder.canvas.video

import com.meldetor.classbuzz.view.builder.TrimData

import io.reactivex.functions.Function

/**
 * Used for hiding the trim done button
 */
internal object BuilderVideoBackgroundPresenterShowTrimDoneButtonClosure2 : Function<TrimData, Boolean> {

    /**
     * Every TrimData emission maps to false, hiding the done button whatever its contents.
     */
    override fun apply(it: TrimData): Boolean = false
}
