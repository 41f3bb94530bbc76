/*
 * Returns its argument unchanged, so flatMap can flatten a Single of a Single into the inner
 * Single.
 */
package app.storage2

import errors.AppError
import either.Either
import android.net.Uri
import io.reactivex.Single

object IdentityFunction : (Single<Either<AppError, Uri>>) -> Single<Either<AppError, Uri>> {

    override fun invoke(p1: Single<Either<AppError, Uri>>): Single<Either<AppError, Uri>> {
        return p1
    }
}
