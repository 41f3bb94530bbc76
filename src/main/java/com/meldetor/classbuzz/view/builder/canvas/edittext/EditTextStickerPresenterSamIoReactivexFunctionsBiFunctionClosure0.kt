/*
 * Adapts a Kotlin two-argument lambda to RxJava's BiFunction; apply forwards both arguments to the
 * stored function and returns its result.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import io.reactivex.functions.BiFunction

internal class EditTextStickerPresenterSamIoReactivexFunctionsBiFunctionClosure0<T1 : Any, T2 : Any, R : Any>(private val function: (T1, T2) -> R) : BiFunction<T1, T2, R> {
    override fun apply(t: T1, u: T2): R = function.invoke(t, u)
}
