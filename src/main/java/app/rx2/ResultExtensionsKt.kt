/*
 * Converts between Flowables of plain values and Flowables of Arrow Option values, imported as
 * Optional, by wrapping, mapping inside, defaulting and dropping empty ones.
 */
package app.rx2

import arrow.core.Option as Optional
import arrow.core.Some
import arrow.core.getOrElse
import arrow.core.toOption as toOptional
import io.reactivex.Flowable

/**
 * default is called again for each empty item rather than once.
 */
fun <T> Flowable<Optional<T>>.getOrDefault(default: () -> T): Flowable<T> =
    this.map { element -> element.getOrElse(default) }

fun <T, R> Flowable<Optional<T>>.mapResult(function: (T) -> R): Flowable<Optional<R>> =
    this.map { it.map(function) }

fun <T> Flowable<T>.wrapResult(): Flowable<Optional<T>> =
    this.map { it.toOptional() }

/**
 * Empty options are filtered out before the map, so the Some cast only ever sees defined values.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flowable<Optional<T>>.unwrapResults(): Flowable<T> =
    this.filter { it.isDefined() }
        .let { filtered -> filtered.map { (it as Some<T>).t } }
