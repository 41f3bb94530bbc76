/*
 * Combines three upload results (base, backgrounds, final post) into one Triple in that order, so
 * they can be passed on as a single value.
 */
package postupload.work

import errors.AppError
import either.Either

object TripleFactoryReference : (
  Either<AppError, String>,
  Either<AppError, String>,
  Either<AppError, String>
) -> Triple<
    Either<AppError, String>,
    Either<AppError, String>,
    Either<AppError, String>
    > {
  override fun invoke(
    base: Either<AppError, String>,
    backgrounds: Either<AppError, String>,
    finalPost: Either<AppError, String>
  ) = Triple(base, backgrounds, finalPost)
}
