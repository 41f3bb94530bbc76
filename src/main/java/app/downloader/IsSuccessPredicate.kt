/*
 * Returns true for both cached and fresh successes and false for Loading.
 */
package app.downloader

object IsSuccessPredicate : (Result<*>) -> Boolean {
    override fun invoke(result: Result<*>): Boolean =
        result is Result.Success<*>
}
