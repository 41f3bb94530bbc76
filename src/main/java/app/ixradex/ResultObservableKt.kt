/*
 * Helpers for Singles of Either, treating TemplateResultSuccess as the right side and
 * TemplateResultError as the left side. mapLeft and mapRight rewrite one side and pass the other
 * side through as it was. flatMapRight subscribes to a further Single only for a success and
 * re-wraps an error as a failure of the new type. catchAsResult wraps each emitted value as a
 * success and turns an error signal into an emitted failure value.
 */
package app.ixradex

import either.Either
import either.Either.TemplateResultSuccess
import either.Either.TemplateResultError
import either.rightValue
import errors.AppError as Failure
import io.reactivex.Single

/**
 * Calls function only for failure values, by way of mapLeft, and re-emits every value as it was.
 */
fun <L, R> Single<Either<L, R>>.doOnEach(function: (L) -> Unit): Single<Either<L, R>> {
    return this.mapLeft {
        function(it)

        it
    }
}

/**
 * Collects the entries whose rightValue is non-null, keeping their order, and skips the rest.
 */
fun <R> List<Either<*, R>>.rightValues(): List<R> {
    return fold(ArrayList()) { acc, current ->
        val value = current.rightValue

        if (value != null) {
            acc.add(value)
        }

        acc
    }
}

fun <L, R, TR> Single<Either<L, R>>.flatMapRight(function: (R) -> Single<Either<L, TR>>): Single<Either<L, TR>> {
    return this.flatMap {
        when (it) {
            is TemplateResultSuccess -> function(it.value)
            is TemplateResultError -> Single.just<Either<L, TR>>(TemplateResultError(it.error))
        }
    }
}

fun <L, R, TL> Single<Either<L, R>>.mapLeft(function: (L) -> TL): Single<Either<TL, R>> {
    return this.map {
        when (it) {
            is TemplateResultSuccess -> it
            is TemplateResultError -> TemplateResultError(function(it.error))
        }
    }
}

fun <L, R, TR> Single<Either<L, R>>.mapRight(function: (R) -> TR): Single<Either<L, TR>> {
    return this.map {
        when (it) {
            is TemplateResultSuccess -> TemplateResultSuccess(function(it.value))
            is TemplateResultError -> it
        }
    }
}

// Wraps the value as a success and turns an error into a failure result.
@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.catchAsResult(): Single<Either<Failure, T>> {
    return this
        .map(SuccessWrapper as (T) -> Either<Failure, T>)
        .onErrorReturn(ErrorToResult())
}
