/*
 * Per-item mapper for Either streams: a Right value goes to the loader and each item it emits is
 * wrapped in Right, while a Left becomes a one-item Flowable holding the same Left.
 */
package app.rx2

import builder.stickers.RatioStickerLoader
import arrow.core.Either
import io.reactivex.Flowable

class FlatMapToFlowableFn(val mapper: RatioStickerLoader) : Function1<Either<Any?, Any?>, Flowable<Either<Any?, Any?>>> {
    override fun invoke(it: Either<Any?, Any?>): Flowable<Either<Any?, Any?>> {
        return when (it) {
            is Either.Right -> {
                mapper.invoke(it.b).map(RightBoxFn)
            }

            is Either.Left -> {
                Flowable.just<Either<Any?, Any?>>(Either.Left(it.a))
            }
        }
    }
}
