package com.meldetor.classbuzz.view.trimmer

import io.reactivex.functions.BiFunction

// Pairs the handle positions with the current list scroll offset.
class VideoTrimFragmentOnViewCreatedInlinedCombineLatestClosure2<T1, T2, R> : BiFunction<T1, T2, R> {
    /**
     * Throws ClassCastException unless t1 is TrimmedPixels and t2 a Float. R must accept
     * HandlesAndListPositionX.
     */
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
        val listPosition = t2 as Float
        return HandlesAndListPositionX(
            trimmedPixels = t1 as TrimmedPixels,
            recyclerViewScrollX = listPosition
        ) as (R & Any)
    }
}
