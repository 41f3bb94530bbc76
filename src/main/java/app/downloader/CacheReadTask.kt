/*
 * Reads the downloader's file cache once and wraps what it finds as a success: an empty cache
 * becomes Loading, and a stored value becomes CachedSuccess.
 */
package app.downloader

import result.BackgroundValue
import either.Either
import result.EmptyResult
import java.util.concurrent.Callable

class CacheReadTask(val downloader: Downloader<*>) : Callable<Either.TemplateResultSuccess<Result<*>>> {

    override fun call(): Either.TemplateResultSuccess<Result<*>> {
        // This never yields an error branch, so a missing cache still reaches the caller as a
        // successful Loading item.
        return when (val fromCache = downloader.cacheCreator.read().also {
            if (it is BackgroundValue) {
                downloader.tag
            }
        } ) {
            is EmptyResult -> Either.TemplateResultSuccess(value = Result.Loading<Any?>())
            is BackgroundValue -> {
                Either.TemplateResultSuccess(value = Result.Success.CachedSuccess(fromCache.value))
            }
        }

    }
}
