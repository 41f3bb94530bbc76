package app.rx2

import either.Either
import io.reactivex.Flowable

// Flowable helpers on either.Either values (written from their caller, app.auth2.FirebaseLoginManager); the arrow
// Either forms of the same names are in EitherRxKt.kt.

/** Switch-maps each success value to the stream [function] gives, passing the errors on. */
fun <L, R, TR> Flowable<Either<L, R>>.flatMapEitherFlowable(
    function: (R) -> Flowable<Either<L, TR>>
): Flowable<Either<L, TR>> =
    switchMap { either ->
        when (either) {
            is Either.TemplateResultSuccess -> function(either.value)
            is Either.TemplateResultError -> Flowable.just<Either<L, TR>>(either)
        }
    }

/** The success values. */
fun <L, R> Flowable<Either<L, R>>.flatMapRights(): Flowable<R> =
    concatMap { either ->
        when (either) {
            is Either.TemplateResultSuccess -> Flowable.just(either.value)
            is Either.TemplateResultError -> Flowable.empty<R>()
        }
    }
