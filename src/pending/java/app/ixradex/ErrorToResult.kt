package app.ixradex

import either.Either
import either.Either.tempResultError
import failure.Failure
import failure.toFailure
import io.reactivex.functions.Function

internal class ErrorToResult : Function<Throwable, Either<Failure, Nothing>> {
    override fun apply(fault: Throwable): Either<Failure, Nothing> {
        return tempResultError(toFailure(fault))
    }
}
