package com.meldetor.classbuzz.extensions.rx

import arrow.core.Either
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Written from its callers (FirebaseAuthenticator, ForgotPasswordPresenter): switches each right to the stream of
 * [Either] that [mapper] gives; a left passes on.
 */
fun <L, R, T> Flowable<Either<L, R>>.switchMapRightWithEither(mapper: (R) -> Flowable<Either<L, T>>): Flowable<Either<L, T>> =
    switchMap { either -> either.fold({ Flowable.just(Either.left(it)) }, mapper) }

fun <L, R, T> Observable<Either<L, R>>.switchMapRightWithEither(mapper: (R) -> Observable<Either<L, T>>): Observable<Either<L, T>> =
    switchMap { either -> either.fold({ Observable.just(Either.left(it)) }, mapper) }
