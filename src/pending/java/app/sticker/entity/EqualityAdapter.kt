/*
 * Wraps one untyped value so it can serve as an RxJava BiPredicate or as a media3 ListenerSet
 * event.
 */
package app.sticker.entity

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.PlaybackInfo
import io.reactivex.functions.BiPredicate

internal class EqualityAdapter(
    private val function: Any
) : BiPredicate<Any, Any>, ListenerSet.Event<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun test(t1: Any, t2: Any) =
        (function as (Any, Any) -> Boolean).invoke(t1, t2)

    /**
     * Treats the value as PlaybackInfo and passes its playbackError to the listener; in either
     * role, a value of the wrong type makes the cast throw.
     */
    override fun invoke(ev: Any) {
        (ev as Player.Listener).onPlayerErrorChanged((function as PlaybackInfo).playbackError)
    }

}
