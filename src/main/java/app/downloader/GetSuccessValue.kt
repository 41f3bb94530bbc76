/*
 * Extracts a Success's value, and throws ClassCastException when given Loading.
 */
package app.downloader

object GetSuccessValue : (Result<*>) -> Any? {
    override fun invoke(result: Result<*>): Any? =
        result.let { return@let (it as Result.Success<*>).value }
}
