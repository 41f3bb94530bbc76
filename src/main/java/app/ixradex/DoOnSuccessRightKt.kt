package app.ixradex

import either.Either
import io.reactivex.Single

/** Runs [function] on each right value, passing the result on unchanged (written from its callers BuildUploadPipeline, FileToUploadMapper). */
fun <L, R> Single<Either<L, R>>.doOnSuccessRight(function: (R) -> Unit): Single<Either<L, R>> =
    this.mapRight {
        function(it)
        it
    }
