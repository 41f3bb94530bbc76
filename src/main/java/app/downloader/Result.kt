/*
 * Download state: Loading, or a value from the cache or from the network.
 */
package app.downloader

sealed class Result<R> {
    class Loading<R> : Result<R>()

    sealed class Success<R>(val value: R) : Result<R>() {
        class CachedSuccess<R>(value: R) : Success<R>(value)
        class FreshSuccess<R>(value: R) : Success<R>(value)
    }
}
