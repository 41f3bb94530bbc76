package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

// Rx operators on arrow's Either; written from their callers and the RxEither closures of this package.

/** Values as [Either.Right], an error as [Either.Left] of its [DefaultError]; the stream then ends. */
fun <T> Observable<T>.toResult(): Observable<Either<DefaultError, T>> =
    map<Either<DefaultError, T>> { Either.right(it) }.onErrorReturn { Either.left(it.toDefaultError()) }

fun <T> Flowable<T>.toResult(): Flowable<Either<DefaultError, T>> =
    map<Either<DefaultError, T>> { Either.right(it) }.onErrorReturn { Either.left(it.toDefaultError()) }

fun <T> Single<T>.toResult(): Single<Either<DefaultError, T>> =
    map<Either<DefaultError, T>> { Either.right(it) }.onErrorReturn { Either.left(it.toDefaultError()) }

/** The left value as an option. */
fun <L, R> Either<L, R>.toLeftOption(): Option<L> = fold({ Some(it) }, { None })

/** The first left of the list, else the list of the right values. */
fun <L, R> List<Either<L, R>>.eitherSequential(): Either<L, List<R>> {
    val values = mutableListOf<R>()
    for (either in this) {
        when (either) {
            is Either.Left -> return Either.left(either.a)
            is Either.Right -> values.add(either.b)
        }
    }
    return Either.right(values)
}

fun <L, R> Single<List<Either<L, R>>>.eitherSequential(): Single<Either<L, List<R>>> = map { it.eitherSequential() }

fun <L, R> Observable<List<Either<L, R>>>.eitherSequential(): Observable<Either<L, List<R>>> = map { it.eitherSequential() }

fun <L, R> Flowable<List<Either<L, R>>>.eitherSequential(): Flowable<Either<L, List<R>>> = map { it.eitherSequential() }

/** Passes on the right values only. */
fun <L, R> Observable<Either<L, R>>.onlyRight(): Observable<R> =
    flatMap { it.fold({ Observable.empty<R>() }, { value -> Observable.just(value) }) }

fun <L, R> Flowable<Either<L, R>>.onlyRight(): Flowable<R> =
    flatMap { it.fold({ Flowable.empty<R>() }, { value -> Flowable.just(value) }) }

/** Passes on the left values only. */
fun <L, R> Observable<Either<L, R>>.onlyLeft(): Observable<L> =
    flatMap { it.fold({ value -> Observable.just(value) }, { Observable.empty<L>() }) }

fun <L, R> Flowable<Either<L, R>>.onlyLeft(): Flowable<L> =
    flatMap { it.fold({ value -> Flowable.just(value) }, { Flowable.empty<L>() }) }

/** Each value's left as an option. */
fun <L, R> Observable<Either<L, R>>.leftOption(): Observable<Option<L>> = map { it.toLeftOption() }

fun <L, R> Flowable<Either<L, R>>.leftOption(): Flowable<Option<L>> = map { it.toLeftOption() }

fun <L, R> Observable<Either<L, R>>.mapToLeftOption(): Observable<Option<L>> = map { it.toLeftOption() }

fun <L, R> Flowable<Either<L, R>>.mapToLeftOption(): Flowable<Option<L>> = map { it.toLeftOption() }

/** Each value's right, or [default] for a left. */
fun <L, R> Observable<Either<L, R>>.mapToRightOr(default: R): Observable<R> = map { it.fold({ default }, { value -> value }) }

fun <L, R> Flowable<Either<L, R>>.mapToRightOr(default: R): Flowable<R> = map { it.fold({ default }, { value -> value }) }

/** Maps the right values. */
fun <L, R, T> Observable<Either<L, R>>.mapRight(mapper: (R) -> T): Observable<Either<L, T>> = map { it.map(mapper) }

fun <L, R, T> Flowable<Either<L, R>>.mapRight(mapper: (R) -> T): Flowable<Either<L, T>> = map { it.map(mapper) }

fun <L, R, T> Single<Either<L, R>>.mapRight(mapper: (R) -> T): Single<Either<L, T>> = map { it.map(mapper) }

/** Maps the left values. */
fun <L, R, T> Observable<Either<L, R>>.mapLeft(mapper: (L) -> T): Observable<Either<T, R>> = map { it.mapLeft(mapper) }

fun <L, R, T> Flowable<Either<L, R>>.mapLeft(mapper: (L) -> T): Flowable<Either<T, R>> = map { it.mapLeft(mapper) }

fun <L, R, T> Single<Either<L, R>>.mapLeft(mapper: (L) -> T): Single<Either<T, R>> = map { it.mapLeft(mapper) }

/** The left value of a left (the caller has checked it is one). */
fun <L, R> Either<L, R>.getLeft(): L = (this as Either.Left<L>).a

/** Keeps the lefts and the rights that match [predicate]. */
fun <L, R> Observable<Either<L, R>>.filterRight(predicate: (R) -> Boolean): Observable<Either<L, R>> =
    filter { it.fold({ true }, predicate) }

fun <L, R> Flowable<Either<L, R>>.filterRight(predicate: (R) -> Boolean): Flowable<Either<L, R>> =
    filter { it.fold({ true }, predicate) }

/** Maps each right to an [Either]; a left passes on. */
fun <L, R, T> Observable<Either<L, R>>.mapRightWithEither(mapper: (R) -> Either<L, T>): Observable<Either<L, T>> =
    map { either -> either.fold({ Either.left(it) }, mapper) }

fun <L, R, T> Flowable<Either<L, R>>.mapRightWithEither(mapper: (R) -> Either<L, T>): Flowable<Either<L, T>> =
    map { either -> either.fold({ Either.left(it) }, mapper) }

/** Maps each left to an [Either]; a right passes on. */
fun <L, R, T> Observable<Either<L, R>>.mapLeftWithEither(mapper: (L) -> Either<T, R>): Observable<Either<T, R>> =
    map { either -> either.fold(mapper, { Either.right(it) }) }

fun <L, R, T> Flowable<Either<L, R>>.mapLeftWithEither(mapper: (L) -> Either<T, R>): Flowable<Either<T, R>> =
    map { either -> either.fold(mapper, { Either.right(it) }) }
