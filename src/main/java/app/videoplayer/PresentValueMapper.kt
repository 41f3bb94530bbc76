package app.videoplayer

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/** Maps a present video id to the flowable [block] builds for it, an absent one to a single None (written from its caller VideoPlayerManager). */
class PresentValueMapper<R>(private val block: (String) -> Flowable<Option<R>>) : Function<Option<String>, Publisher<Option<R>>> {
    override fun apply(value: Option<String>): Publisher<Option<R>> = when (value) {
        is Some -> block(value.t)
        else -> Flowable.just(None)
    }
}
