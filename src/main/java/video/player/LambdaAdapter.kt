/*
 * Wraps a stored function so it can serve as an RxJava Predicate, Consumer and Function and as a
 * media3 ListenerSet event. Each interface method casts localKey to a one-argument function and
 * invokes it, so the argument must match the type the stored function expects.
 */
package video.player

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.IOException
import kotlin.jvm.internal.Lambda

internal class LambdaAdapter : Predicate<Any?>,
    Consumer<Any?>,
    Function<Any?, Any?>,
    ListenerSet.Event<AnalyticsListener> {

    private val configKey: Int
    private val localKey: Any

    constructor(lambda: Lambda<*>, configKey: Int) {
        this.configKey = configKey
        localKey = lambda
    }

    // Forwards a load error to an analytics listener
    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
        configKey = 6
        // Captures all five load-error values so the event can be dispatched later to each
        // listener in a ListenerSet.
        localKey = { listener: AnalyticsListener -> listener.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (localKey as Function1<Any?, Any?>).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? {
        return when (configKey) {
            // Both branches invoke localKey the same way, whatever configKey holds.
            3 -> (localKey as Function1<Any?, Any?>).invoke(t)
            else -> (localKey as Function1<Any?, Any?>).invoke(t)
        }
    }

    /**
     * The stored function must return a Boolean, or the cast of its result fails.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean = (localKey as Function1<Any?, Boolean>).invoke(t)

    override fun invoke(listener: AnalyticsListener) {
        (localKey as (AnalyticsListener) -> Unit).invoke(listener)
    }


}
