package app.ixradex

import either.Either
import either.Either.TemplateResultSuccess
import either.Either.tempResultError
import either.getOrNull
import failure.Failure
import io.reactivex.Single

fun <L, R> Single<Either<L, R>>.doOnEach(function: (L) -> Unit): Single<Either<L, R>> {
    return this.mapLeft {
        function(it)

        it
    }
}

fun List<Either<*, *>>.rightValues(): ArrayList<Any> {
    return fold(ArrayList()) { acc, current ->
        val value = current.getOrNull()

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
            is tempResultError -> Single.just<Either<L, TR>>(tempResultError(it.error))
        }
    }
}

fun <L, R, TL> Single<Either<L, R>>.mapLeft(function: (L) -> TL): Single<Either<TL, R>> {
    return this.map {
        it.mapLeft(function)
    }
}

fun <L, R, TR> Single<Either<L, R>>.mapRight(function: (R) -> TR): Single<Either<L, TR>> {
    return this.map {
        it.map(function)
    }
}

// Wraps the value as a success and turns an error into a failure result.
@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.catchAsResult(): Single<Either<Failure, T>> {
    return this
        .map(SuccessWrapper as (T) -> Either<Failure, T>)
        .onErrorReturn(ErrorToResult())
}
