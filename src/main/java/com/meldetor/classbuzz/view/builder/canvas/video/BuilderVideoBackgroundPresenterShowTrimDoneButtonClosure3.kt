package com.meldetor.classbuzz.view.builder.canvas.video

import io.reactivex.functions.Function

/**
 * Similar to [BuilderVideoBackgroundPresenterShowTrimDoneButtonClosure2] but for [Unit] data type
 */
internal object BuilderVideoBackgroundPresenterShowTrimDoneButtonClosure3 : Function<Unit, Boolean> {

    /**
     * Unit signals carry no data and always map to false.
     */
    override fun apply(it: Unit): Boolean = false
}
