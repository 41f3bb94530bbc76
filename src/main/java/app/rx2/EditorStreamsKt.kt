package app.rx2

import arrow.core.Option
import io.reactivex.Flowable
import io.reactivex.functions.Function3

/** Written from its caller (EditorViewModel): passes an option on only when it differs from the previous one. */
fun <T> Flowable<Option<T>>.distinctOptional(): Flowable<Option<T>> = distinctUntilChanged()

/** Written from its caller (EditorViewModel): each value with the latest values of [o1] and [o2]. */
fun <T, T1, T2> Flowable<T>.withLatestFrom(o1: Flowable<T1>, o2: Flowable<T2>): Flowable<Triple<T, T1, T2>> =
    withLatestFrom(o1, o2, Function3 { t: T, t1: T1, t2: T2 -> Triple(t, t1, t2) })
