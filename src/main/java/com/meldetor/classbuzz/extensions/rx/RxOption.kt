package com.meldetor.classbuzz.extensions.rx

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

// Rx operators on arrow's Option; written from their callers and the RxOption closures of this package.

/** Passes on the values of the defined options only. */
fun <T> Observable<Option<T>>.onlyDefined(): Observable<T> = filter { it.isDefined() }.map { (it as Some<T>).t }

fun <T> Flowable<Option<T>>.onlyDefined(): Flowable<T> = filter { it.isDefined() }.map { (it as Some<T>).t }

/** Passes on the empty options only. */
fun <T> Observable<Option<T>>.onlyEmpty(): Observable<None> = filter { it.isEmpty() }.map { it as None }

fun <T> Flowable<Option<T>>.onlyEmpty(): Flowable<None> = filter { it.isEmpty() }.map { it as None }

/** Wraps each value in an [Option]. */
fun <T> Observable<T>.mapToOption(): Observable<Option<T>> = map { it.toOption() }

fun <T> Flowable<T>.mapToOption(): Flowable<Option<T>> = map { it.toOption() }

fun <T> Single<T>.mapToOption(): Single<Option<T>> = map { it.toOption() }
