/*
 * Extension functions that carry Arrow Either results through RxJava Single, Flowable and
 * Observable streams. Right values are transformed or chained, while Left values pass through
 * unchanged. Stream errors are caught and turned into Left, and lists of Either are combined into
 * one.
 */
package app.rx2

import errors.AppError as Failure
import app.builder.ui.ActionDispatcher
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.instances.either.applicative.applicative
import arrow.instances.listk.traverse.sequence
import arrow.core.fix
import arrow.data.fix
import arrow.data.k
import arrow.core.flatMap
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Runs call only for a Right, as a side effect. A Left passes without any call, and the emitted
 * value is never changed.
 */
fun <L, R> Single<Either<L, R>>.doOnRight(
    call: (R) -> Unit
): Single<Either<L, R>> {
    return doOnSuccess {
        when (it) {
            is Either.Right -> call(it.b)
            is Either.Left -> {
            }
        }
    }
}

/**
 * A Left short-circuits: it is rebuilt as a Left of the new right type and function is not called.
 */
fun <L, R, TR> Single<Either<L, R>>.flatMapEither(
    function: (R) -> Single<Either<L, TR>>
): Single<Either<L, TR>> {
    return flatMap {
        when (it) {
            is Either.Right -> function(it.b)
            is Either.Left -> Single.just<Either<L, TR>>(
                Either.Left(it.a)
            )
        }
    }
}

fun <L, R, TR> Single<Either<L, R>>.mapRightSingle(
    function: (R) -> TR
): Single<Either<L, TR>> {
    return map {
        it.map(function)
    }
}

fun <L, R, TR> Flowable<Either<L, R>>.mapRightFlowable(
    function: (R) -> TR
): Flowable<Either<L, TR>> {
    return map {
        it.map(function)
    }
}

fun <L, R, TR> Flowable<Either<L, R>>.flatMapEitherFlowable(
    function: (R) -> Flowable<Either<L, TR>>
): Flowable<Either<L, TR>> {
    // switchMap cancels the inner Flowable started by the previous Right when a new upstream item
    // arrives, so only the latest one keeps emitting.
    return switchMap {
        when (it) {
            is Either.Right -> function(it.b)
            is Either.Left -> Flowable.just<Either<L, TR>>(
                Either.Left(it.a)
            )
        }
    }
}

/**
 * A Left returned by function becomes the emitted item, just like a Left from upstream.
 */
fun <L, R, TR> Flowable<Either<L, R>>.flatMapRightFlowable(
    function: (R) -> Either<L, TR>
): Flowable<Either<L, TR>> {
    return map {
        it.flatMap(function)
    }
}

fun <L, R> Flowable<Either<L, R>>.flatMapRights(): Flowable<R> {
    // concatMap keeps upstream order and drops each Left, so Right(1), Left(e), Right(2) emits 1
    // then 2.
    return concatMap {
        when (it) {
            is Either.Right -> Flowable.just(it.b)
            is Either.Left -> Flowable.empty<R>()
        }
    }
}

fun <L, R> Flowable<Either<L, R>>.flatMapLefts(): Flowable<L> {
    return concatMap {
        when (it) {
            is Either.Right -> Flowable.empty<L>()
            is Either.Left -> Flowable.just(it.a)
        }
    }
}

fun <L, R> Flowable<Either<L, R>>.toOptionFlowable(): Flowable<Option<L>> {
    return map {
        it.toLeftOption()
    }
}

fun <L, R> Observable<Either<L, R>>.toOptionObservable(): Observable<Option<L>> {
    return map {
        it.toLeftOption()
    }
}

/**
 * onErrorReturn emits one Left after the error and then completes, so the stream yields nothing
 * after the failure.
 */
fun <T> Flowable<T>.recoverFlowableToEither(): Flowable<Either<Failure, T>> {
    return map<Either<Failure, T>> { Either.Right(it) }
        .onErrorReturn { Either.Left(it.toAppError()) }
}

fun <T> Single<T>.recoverSingleToEither(): Single<Either<Failure, T>> {
    return map<Either<Failure, T>> { Either.Right(it) }
        .onErrorReturn { Either.Left(it.toAppError()) }
}

fun <T> Single<T>.toEither(): Single<Either<Failure, T>> {
    return recoverSingleToEither()
}

// The Left value becomes Some, a Right becomes None
fun <L, R> Either<L, R>.toLeftOption(): Option<L> {
    return when (this) {
        is Either.Left -> Some(a)
        is Either.Right -> None
    }
}

// Collects all Right values into one list, or yields the first Left
fun <L, R> List<Either<L, R>>.sequenceEither(): Either<L, List<R>> {
    // For example, [Right(1), Right(2)] gives Right([1, 2]), [Right(1), Left(a), Left(b)] gives
    // Left(a), and an empty list gives Right of an empty list.
    return k().sequence(Either.applicative<L>()).fix().map { it.fix().toList() }
}
