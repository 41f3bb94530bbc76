/*
 * A predicate with the same rule as downloadVideo's inline filter. It keeps updates whose Download
 * tag matches, FetchErrors with that tag, and every other error.
 */
package download.rx

import either.Either
import errors.AppError

class TagMatchFilter(private val tag: String) : Function1<Either<AppError, DownloadUpdate>, Boolean> {
    override fun invoke(result: Either<AppError, DownloadUpdate>): Boolean =
        when (result) {
            is Either.TemplateResultSuccess -> result.value.download.tag == tag
            is Either.TemplateResultError -> result.value.let { if (it is FetchError) it.tag == tag else true }
        }
}
