package app.rx

import either.Either
import errors.AppError
import io.reactivex.Single

/** The success value of the result; a failure ends the Single with its throwable (written from its caller, UserInfoSource). */
fun <L, R> Single<Either<L, R>>.requireValue(): Single<R> = map {
    when (it) {
        is Either.TemplateResultSuccess -> it.value
        is Either.TemplateResultError -> throw (it.error as? AppError)?.throwable ?: IllegalStateException("$it")
    }
}
