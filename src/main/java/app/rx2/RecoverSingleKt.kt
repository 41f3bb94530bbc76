package app.rx2

import either.Either
import errors.AppError
import io.reactivex.Single

/** The value as a success, an error as the [AppError] it maps to (written from its callers). */
fun <T> Single<T>.recoverSingle(): Single<Either<AppError, T>> =
    map<Either<AppError, T>> { Either.TemplateResultSuccess(it) }
        .onErrorReturn { Either.TemplateResultError(it.toAppError()) }

/** The values as arrow's Right, an error as the Left of the [AppError] it maps to; the stream then ends (written from its callers). */
fun <T> io.reactivex.Flowable<T>.recover(): io.reactivex.Flowable<arrow.core.Either<AppError, T>> =
    map<arrow.core.Either<AppError, T>> { arrow.core.Either.right(it) }
        .onErrorReturn { arrow.core.Either.left(it.toAppError()) }
