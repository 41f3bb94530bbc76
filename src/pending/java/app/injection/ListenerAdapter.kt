/*
 * Routes two callback interfaces to one untyped delegate. The VideoFrameProcessingException passed
 * to b goes to the delegate as a FrameProcessor.ErrorListener, and combine goes to it as a
 * TripleCallback. Each cast happens per call and throws if the delegate lacks that interface.
 */
package app.injection

import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.effect.j_2
import callbacks.TripleCallback
import processing.FrameProcessor
import streams.Combiner

class ListenerAdapter(val delegate: Any) : Combiner<Any, Any, Any, List<*>>, j_2.a_2 {
    override fun b(e: VideoFrameProcessingException) {
        (delegate as FrameProcessor.ErrorListener).onError(e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun combine(first: Any, second: Any, third: Any): List<*> =
        (delegate as TripleCallback<Any, Any, Any, List<*>>).invoke(
            first,
            second,
            third
        )
}
