package app.dispatch

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.media3.exoplayer.video.VideoSink
import app.view.ViewUtils
import com.appsflyer.internal.AFj1vSDK
import decoder.DecoderStats
import sink.SinkTask

class DispatchRunnable(@JvmField val type: Int, @JvmField val left: Any?, @JvmField val right: Any?) : Runnable {

    constructor(
        listener: androidx.media3.exoplayer.video.c_2.c_3?,
        sinkListener: VideoSink.a_2?,
        task: SinkTask?,
    ) : this(1, listener, sinkListener)

    override fun run() {
        when (type) {
            0 -> {
                val dispatcher = left as androidx.media3.exoplayer.audio.b_2.a_2
                val stats = right as DecoderStats
                // Synchronizes on the stats before they are handed on.
                synchronized(stats) {}
                dispatcher.b.f(stats)
            }
            1 -> {
                left as androidx.media3.exoplayer.video.c_2.c_3
                right as VideoSink.a_2
            }
            2 -> AFj1vSDK.a(left as AFj1vSDK, right as Context)
            else -> {
                val logo = left as ImageView
                val helloViews = right as LinearLayout
                logo.setVisibility(View.GONE)
                ViewUtils.applyState(3, helloViews, false)
            }
        }
    }
}
