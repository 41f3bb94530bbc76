package app.downloader

import either.Either
import errors.AppError
import io.reactivex.Flowable

/** Unwraps a downloader's results: drops the loading state, keeps the cached/fresh values and the errors (written from its caller Downloader). */
object EitherMapper {
    @Suppress("UNCHECKED_CAST")
    fun <R> toEither(flowable: Flowable<Either<AppError, Result<R>>>): Flowable<Either<AppError, R>> =
        flowable
            .filter { it !is Either.TemplateResultSuccess || IsSuccessPredicate(it.value) }
            .map {
                when (it) {
                    is Either.TemplateResultSuccess -> Either.TemplateResultSuccess(GetSuccessValue(it.value) as R)
                    is Either.TemplateResultError -> Either.TemplateResultError(it.error)
                }
            }
}
