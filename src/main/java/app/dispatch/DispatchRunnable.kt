/*
 * Packs one of three actions into a Runnable, chosen by type and fed the untyped arguments left
 * and right. Type 0 reports a disabled audio renderer with its decoder counters, type 1 comes from
 * the secondary constructor, and any other type hides a logo and resets a layout's visibility.
 * Each branch casts left and right, so a mismatched pair throws ClassCastException when run.
 */
package app.dispatch

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.media3.exoplayer.video.VideoSink
import app.view.setVisibilityDefault
import androidx.media3.exoplayer.DecoderCounters as DecoderStats
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider

class DispatchRunnable(@JvmField val type: Int, @JvmField val left: Any?, @JvmField val right: Any?) : Runnable {

    /**
     * Always yields type 1, with listener as left and sinkListener as right.
     */
    constructor(
        listener: CompositingVideoSinkProvider.Listener?,
        sinkListener: VideoSink.Listener?,
        task: Any?,
    ) : this(1, listener, sinkListener)

    override fun run() {
        when (type) {
            0 -> {
                val dispatcher = left as AudioRendererEventListener.EventDispatcher
                val stats = right as DecoderStats
                // Synchronizes on the stats before they are handed on.
                synchronized(stats) {}
                dispatcher.disabled(stats)
            }
            1 -> {
                left as CompositingVideoSinkProvider.Listener
                right as VideoSink.Listener
            }
            else -> {
                val logo = left as ImageView
                val helloViews = right as LinearLayout
                // GONE also removes the logo from layout, so neighbouring views take its space.
                logo.setVisibility(View.GONE)
                helloViews.setVisibilityDefault()
            }
        }
    }
}
