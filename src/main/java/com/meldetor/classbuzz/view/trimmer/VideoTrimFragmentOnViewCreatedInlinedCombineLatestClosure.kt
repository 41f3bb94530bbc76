package com.meldetor.classbuzz.view.trimmer

import io.reactivex.functions.BiFunction

// Pairs the moved handle with the current list scroll offset.
class VideoTrimFragmentOnViewCreatedInlinedCombineLatestClosure<T1, T2, R> : BiFunction<T1, T2, R> {
    /**
     * Throws ClassCastException unless t1 is a Number and t2 a Float. toInt drops the fraction of
     * the handle position.
     */
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
        val listPosition = t2 as Float
        return MovedHandleAndListPositionX(
            handlePositionX = ((t1 as Number).toInt()),
            recyclerViewScrollX = listPosition
        ) as (R & Any)
    }
}
