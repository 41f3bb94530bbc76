/*
 * Function object that pairs each incoming error with the post summary given at construction.
 */
package app.feed

import errors.AppError
import app.history.PostSummary

internal class PairWithSource(private val source: PostSummary) :
    (AppError) -> Pair<AppError, PostSummary> {
    override fun invoke(error: AppError): Pair<AppError, PostSummary> =
        Pair(error, source)
}
