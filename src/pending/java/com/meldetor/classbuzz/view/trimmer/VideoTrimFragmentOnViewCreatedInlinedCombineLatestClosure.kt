package com.meldetor.classbuzz.view.trimmer

import io.reactivex.functions.BiFunction

// Pairs the moved handle with the current list scroll offset.
class VideoTrimFragmentOnViewCreatedInlinedCombineLatestClosure<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        val listPosition = t2 as Float
        return MovedHandleAndListPositionX(
            movedHandle = ((t1 as Number).toInt()),
            listPosition = listPosition
        ) as R
    }
}
