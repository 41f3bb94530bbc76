package com.meldetor.classbuzz.view.builder.canvas.video

import com.meldetor.classbuzz.view.trimmer.TrimVideoData

import io.reactivex.functions.Function

/**
 * Similar to [BuilderVideoBackgroundPresenterShowTrimDoneButtonClosure2] but for [TrimVideoData] data type,
 * showing the done button
 */
internal object BuilderVideoBackgroundPresenterShowTrimDoneButtonClosure : Function<TrimVideoData, Boolean> {

    /**
     * Every trim emission maps to true, so each new trim shows the done button; the value is
     * ignored.
     */
    override fun apply(it: TrimVideoData): Boolean = true
}
