package streams

import either.Either
import either.map
import errors.AppError
import io.reactivex.Flowable

/** Each value as a success (written from its callers: StickerEntityFactory). */
fun <T> Flowable<T>.flatMapEither(): Flowable<Either<AppError, T>> =
    map<Either<AppError, T>> { value -> Either.TemplateResultSuccess(value) }

/** The success values mapped by [function], errors kept as they are (written from its callers: StickerEntityFactory). */
fun <L, R, T> Flowable<Either<L, R>>.mapRightSingle(function: (R) -> T): Flowable<Either<L, T>> =
    map { result -> result.map(function) }
